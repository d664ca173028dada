/*
 * Resets the bottom sheet part of SquadState and leaves every other field as it is.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsPlayersBottomSheetDialogState
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

internal object BottomSheetDismissReduction {
    fun reduceDismissBottomSheet(state: SquadState): SquadState {
        // A new default RankStatsPlayersBottomSheetDialogState replaces the whole sheet state, so
        // fields such as majorLeague go back to that class's defaults.
        return state.copy(bottomSheetState = RankStatsPlayersBottomSheetDialogState())
    }
}
