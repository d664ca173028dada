/*
 * Pairs a tab title and type with a no-argument callback for its page.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen

data class ScreenPageUIModel(
    val title: String,
    val type: ClubAppTeamTabType,
    val fragment: () -> Unit,
)
