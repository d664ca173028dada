package com.valvorix.features.tags.feature_tag_matches.presentation.screen

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.core.core_network.models.GetTeamMatchesIntent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TabMatchResult
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState

/**
 * The team's matches request from the filters chosen: the seasons under the selected season name,
 * narrowed to the selected tournament when one is chosen, and the result filter.
 */
class MatchesIntentCreator {

    fun createIntent(state: TagTeamMatchesScreenState): GetTeamMatchesIntent {
        val filters = state.filtersState
        val seasons = filters.filtersData?.teamSeasons.orEmpty().filterNotNull().filter { season ->
            season.name == filters.selectedTeamSeasonName &&
                (filters.selectedTournamentId.isEmpty() || season.tournamentId == filters.selectedTournamentId)
        }
        return GetTeamMatchesIntent(
            seasonsIds = seasons.map { it.id },
            teamId = state.objectId,
            result = when (filters.tabMatchResultFilter) {
                TabMatchResult.ALL -> null
                TabMatchResult.WIN -> MatchResultState.WIN
                TabMatchResult.DRAW -> MatchResultState.DRAW
                TabMatchResult.LOSE -> MatchResultState.LOSE
            },
        )
    }
}
