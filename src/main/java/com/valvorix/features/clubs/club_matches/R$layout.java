/*
 * Integer layout resource IDs for the club matches screen and for its filter, header and table
 * list items.
 */
package com.valvorix.features.clubs.club_matches;

public final class R$layout {
    public static int club_matches = 2131558507;
    public static int item_club_matches_filters = 2131558581;
    public static int item_club_matches_header = 2131558582;
    public static int item_club_matches_table = 2131558583;
}
