/*
 * Holds integer view ids for the club app team container, list, progress and toolbar.
 */
package com.valvorix.features.clubs.club_app_team;

public final class R$id {
    public static int clubAppTeamContainer = 2131363052;
    public static int clubAppTeamList = 2131362826;
    public static int clubAppTeamProgress = 2131362932;
    public static int clubAppTeamToolbar = 2131362809;
}
