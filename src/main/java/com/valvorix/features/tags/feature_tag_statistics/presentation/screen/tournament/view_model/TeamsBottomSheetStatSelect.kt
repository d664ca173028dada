/*
 * Reacts to a new rank-stat selector choice in the teams bottom sheet by fetching team stats for
 * the selected season and attribute, then reducing them into the screen state. PER_GAME fetches
 * through the per-game use case and ALL through the team stats list provider. Both paths hand the
 * result, the attribute and the selector type to the view model's reducer. State is reduced only
 * inside onSuccess, so a failed fetch leaves it unchanged, and any other selector type does
 * nothing.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Selects a stat for the team stats bottom sheet and updates the team rank stats.
 * @param statSelectorType The stat selector type.
 */
internal suspend fun SimpleSyntax<TournamentStatisticsScreenState, *>.teamsBottomSheetStatSelect(
    model: TournamentStatisticsViewModel,
    statSelectorType: RankStatSelectorType
) {
    when (statSelectorType) {
        RankStatSelectorType.PER_GAME -> {
            // Falls back to an empty id when no season is selected.
            val seasonId = state.selectedSeason?.id ?: ""
            // With no attribute selected yet, the request uses TOTAL_GOALS.
            val attribute = state
                .rankStatsTeamsBottomSheetDialogState
                .selectedAttribute ?: TeamStatAttribute.TOTAL_GOALS
            model.teamPerGameStatsUseCase(seasonId, attribute)
                .onSuccess { stats ->
                    reduce {
                        // The attribute is read again from the state current when reduce runs, not
                        // taken from the local value the request used.
                        model.reducer.updateTeamsRankStats(
                            state = state,
                            data = stats,
                            attribute = state.rankStatsTeamsBottomSheetDialogState
                                .selectedAttribute ?: TeamStatAttribute.TOTAL_GOALS,
                            type = statSelectorType
                        )
                    }
                }
        }

        RankStatSelectorType.ALL -> {
            val seasonId = state.selectedSeason?.id ?: ""
            val attribute = state
                .rankStatsTeamsBottomSheetDialogState
                .selectedAttribute ?: TeamStatAttribute.TOTAL_GOALS
            // The provider takes a list of attributes, so the single selected attribute is wrapped
            // in one.
            model.teamStatsListProvider.getTeamStats(
                seasonId = seasonId,
                attributes = listOf(attribute)
            )
                .onSuccess { stats ->
                    reduce {
                        model.reducer.updateTeamsRankStats(
                            state = state,
                            data = stats,
                            attribute = state.rankStatsTeamsBottomSheetDialogState
                                .selectedAttribute ?: TeamStatAttribute.TOTAL_GOALS,
                            type = statSelectorType
                        )
                    }
                }
        }

        else -> {}
    }
}
