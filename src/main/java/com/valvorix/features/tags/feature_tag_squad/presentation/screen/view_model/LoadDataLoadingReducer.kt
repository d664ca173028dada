/*
 * Puts the squad state into loading by passing the current state to stateReducer.setLoading.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class LoadDataLoadingReducer(
    private val viewModel: SquadViewModel
) {
    fun reduceLoading(reduce: SimpleContext<SquadState>): SquadState {
        // Passes 0 for both numeric arguments on every call.
        return viewModel.stateReducer.setLoading(reduce.state, 0, 0)
    }
}
