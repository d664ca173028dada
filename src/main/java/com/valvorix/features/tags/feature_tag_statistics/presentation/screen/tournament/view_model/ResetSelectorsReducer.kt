/*
 * A reduce step that puts the players and teams rank statistics bottom sheet dialogs back to
 * freshly constructed states without going through the view model.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsPlayersBottomSheetDialogState
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsTeamsBottomSheetDialogState
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Declared as an object because it holds no data; one instance serves every reset, and each result
 * is a copy of the current state.
 */
internal object ResetSelectorsReducer :
    (SimpleContext<TournamentStatisticsScreenState>) -> TournamentStatisticsScreenState {
    // Only the two bottom sheet dialog states are reset; everything else is kept.
    override fun invoke(reduce: SimpleContext<TournamentStatisticsScreenState>): TournamentStatisticsScreenState =
        reduce.state.copy(
            rankStatsPlayersBottomSheetDialogState = RankStatsPlayersBottomSheetDialogState(),
            rankStatsTeamsBottomSheetDialogState = RankStatsTeamsBottomSheetDialogState(),
        )
}
