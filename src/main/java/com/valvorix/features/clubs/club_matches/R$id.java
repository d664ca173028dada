/*
 * Integer view IDs for the club matches screen, held as static fields that are not final.
 */
package com.valvorix.features.clubs.club_matches;

public final class R$id {
    public static int logo_image = 2131362809;
    public static int matches_list = 2131362911;
    public static int empty_image = 2131362932;
    public static int refresh_layout = 2131363002;
}
