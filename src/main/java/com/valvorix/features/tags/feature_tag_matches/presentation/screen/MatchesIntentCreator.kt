/*
 * Turns the filter state of the two matches screens into network request objects. createIntent
 * serves the team screen and create serves the tournament screen. Both only read the state they
 * are given and keep nothing between calls. Results depend on the ids produced by the filter
 * mappers: season names and tournament ids for teams, season ids for tournaments.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.core.core_network.models.GetMatchesIntent
import com.valvorix.core.core_network.models.GetTeamMatchesIntent
import com.valvorix.core.core_network.models.GetTournamentMatchesIntent
import com.valvorix.core.core_network.models.MatchTabRoundFilter
import com.valvorix.features.tags.feature_tag_matches.presentation.models.TabMatchesTimeMode
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TabMatchResult
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState

/**
 * The team's matches request from the filters chosen: the seasons under the selected season name,
 * narrowed to the selected tournament when one is chosen, and the result filter. A tournament's
 * request asks for a page of the selected season's coming or played matches.
 */
class MatchesIntentCreator {

    fun createIntent(state: TagTeamMatchesScreenState): GetTeamMatchesIntent {
        val filters = state.filtersState
        // Keeps seasons with the selected name, limited to the selected tournament unless that id
        // is empty. For example, (s1, "2023/24", t1), (s2, "2023/24", t2) and (s3, "2022/23", t1)
        // give [s1, s2] with tournament "" and [s2] with t2. Missing filter data gives an empty
        // list.
        val seasons = filters.filtersData?.teamSeasons.orEmpty().filterNotNull().filter { season ->
            season.name == filters.selectedTeamSeasonName &&
                (filters.selectedTournamentId.isEmpty() || season.tournamentId == filters.selectedTournamentId)
        }
        return GetTeamMatchesIntent(
            seasonsIds = seasons.map { it.id },
            teamId = state.objectId,
            result = when (filters.tabMatchResultFilter) {
                // ALL sends null, so the request carries no result condition.
                TabMatchResult.ALL -> null
                TabMatchResult.WIN -> MatchResultState.WIN
                TabMatchResult.DRAW -> MatchResultState.DRAW
                TabMatchResult.LOSE -> MatchResultState.LOSE
            },
        )
    }

    /**
     * With no selected season, seasonId is empty. The page number comes from the state, and teamId
     * and the round filter are always left empty.
     */
    fun create(state: TagTournamentMatchesState): GetTournamentMatchesIntent = GetTournamentMatchesIntent(
        seasonId = state.filters.selectedFilter?.id.orEmpty(),
        currentPage = state.page,
        pageSize = PAGE_SIZE,
        matchStatus = when (state.filters.timeMode) {
            TabMatchesTimeMode.CALENDAR -> GetMatchesIntent.MatchStatus.NOT_STARTED
            TabMatchesTimeMode.RESULTS -> GetMatchesIntent.MatchStatus.ENDED
        },
        teamId = null,
        roundFilter = MatchTabRoundFilter(roundId = null, tourNumber = null),
    )

    private companion object {
        // Number of matches requested per tournament page.
        const val PAGE_SIZE = 20
    }
}
