package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Shows full player stats in the stats screen.
 *
 * @param item The player stat item.
 * @param attribute The current stat type.
 */
internal suspend fun SimpleSyntax<TournamentStatisticsScreenState, *>.showFullPlayerStats(
    model: TournamentStatisticsViewModel,
    item: PlayerStatItem,
    attribute: PlayerStatAttribute,
) {
    // The selector type is read from the current players bottom sheet state rather than passed in,
    // so the full list keeps whichever mode (all or per game) the sheet already shows.
    reduce {
        // Runs inside reduce, so the new state is built from the state current at reduction time.
        model.reducer.updatePlayersRankStats(
            state = state,
            data = item,
            attribute = attribute,
            type =
                state.rankStatsPlayersBottomSheetDialogState.selectorType,
        )
    }
}
