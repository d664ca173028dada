/*
 * Opens the bottom sheet when a stat is selected. It makes the same openBottomSheet call as
 * BottomSheetOpenReduction.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

internal class StatSelectReduction(private val model: SquadViewModel) {
    fun reduceStatSelect(state: SquadState): SquadState {
        return model.stateReducer.openBottomSheet(state = state)
    }
}
