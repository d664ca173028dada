/*
 * Integer resource ids of the table screen layout and its item layout.
 */
package com.valvorix.features.tags.feature_tag_table;

public final class R$layout {
    public static int tableItemLayout = 2131558756;
    public static int tableLayout = 2131558755;
}
