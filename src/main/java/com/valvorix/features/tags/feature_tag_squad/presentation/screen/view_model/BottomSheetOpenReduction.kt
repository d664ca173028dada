/*
 * Opens the bottom sheet by passing the state to the view model's stateReducer.openBottomSheet. It
 * gives the same result as StatSelectReduction.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

internal class BottomSheetOpenReduction(private val model: SquadViewModel) {
    fun reduceOpenBottomSheet(state: SquadState): SquadState {
        return model.stateReducer.openBottomSheet(state = state)
    }
}
