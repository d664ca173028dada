/*
 * Holds the integer view ids that the binding classes look views up by. Each bind method reads
 * these fields when it runs, and when a lookup fails it turns the failing id back into its
 * resource name for the error message.
 */
package com.valvorix.features.feature_tournaments;

public final class R$id {
    public static int appBar = 2131361944;
    public static int title = 2131361979;
    public static int collapsingToolbar = 2131362115;
    public static int itemContainer = 2131362140;
    public static int fragmentContainer = 2131362289;
    public static int headerView = 2131362317;
    public static int iconView = 2131362358;
    public static int labelText = 2131362781;
    public static int imageView = 2131362800;
    public static int logoImage = 2131362859;
    public static int recyclerView = 2131362873;
    public static int searchInput = 2131362933;
    public static int emptyText = 2131363117;
    public static int footerView = 2131363129;
}
