/*
 * Builds the next squad state for a load error by handing the current state and the throwable to
 * stateReducer.setError on the view model.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class LoadDataErrorReducer(
    private val error: Throwable,
    private val viewModel: SquadViewModel
) {
    fun reduceLoadError(reduce: SimpleContext<SquadState>): SquadState {
        return viewModel.stateReducer.setError(reduce.state, error)
    }
}
