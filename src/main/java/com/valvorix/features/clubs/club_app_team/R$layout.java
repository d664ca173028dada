/*
 * Holds the integer layout resource id of the club app team fragment.
 */
package com.valvorix.features.clubs.club_app_team;

public final class R$layout {
    public static int clubAppTeamFragmentLayout = 2131558503;
}
