package com.valvorix.features.feature_tournaments.presentation.screen.page.state

/**
 * Everything defaults to empty or false, so a fresh state shows neither loading nor error until
 * the reducer sets one.
 */
data class TournamentsPageState(
    val showInput: Boolean = false,
    val inputText: String = "",
    val error: Boolean = false,
    val loading: Boolean = false,
    val renderItems: List<Any> = listOf(),
    val tournamentCountries: List<Any> = listOf(),
    val topTournaments: List<Any> = listOf(),
    val internationalClubTournaments: List<Any> = listOf(),
    val internationalTeamsTournaments: List<Any> = listOf()
)
