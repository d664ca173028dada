/*
 * Holds everything the tournaments page renders as one immutable snapshot, replaced through copy.
 * The defaults describe a page with hidden input, empty text, no error, no loading and no items.
 * renderItems is typed Any so that loading, error, empty and mapped rows can share one list.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page.state

import com.valvorix.common.common_models.domain.Country
import com.valvorix.common.common_models.domain.tournaments.ShortTournament

data class TournamentsPageState(
    val showInput: Boolean = false,
    val inputText: String = "",
    val error: Boolean = false,
    val loading: Boolean = false,
    val renderItems: List<Any> = listOf(),
    val tournamentCountries: List<Country> = listOf(),
    val topTournaments: List<ShortTournament> = listOf(),
    val internationalClubTournaments: List<ShortTournament> = listOf(),
    val internationalTeamsTournaments: List<ShortTournament> = listOf()
)
