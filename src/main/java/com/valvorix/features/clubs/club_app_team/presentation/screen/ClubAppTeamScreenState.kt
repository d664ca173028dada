/*
 * Holds the unread-discussions flag and selected tab, starting on line-up.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen

data class ClubAppTeamScreenState(
    val unreadDiscussions: Boolean = false,
    val selectedTab: ClubAppTeamTabType = ClubAppTeamTabType.LINE_UP,
)
