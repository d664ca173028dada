package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatItem
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Shows full team stats in the stats screen.
 * @param item The team stat item.
 * @param attribute The current stat type.
 */
internal suspend fun SimpleSyntax<TournamentStatisticsScreenState, *>.showFullTeamStats(
    model: TournamentStatisticsViewModel,
    item: TeamStatItem,
    attribute: TeamStatAttribute,
) {
    // The selector type comes from the teams bottom sheet state, so opening full stats keeps the
    // mode already selected there.
    reduce {
        // Mirrors the player variant but reads the teams sheet state, not the players one.
        model.reducer.updateTeamsRankStats(
            state = state,
            data = item,
            attribute = attribute,
            type =
                state.rankStatsTeamsBottomSheetDialogState.selectorType,
        )
    }
}
