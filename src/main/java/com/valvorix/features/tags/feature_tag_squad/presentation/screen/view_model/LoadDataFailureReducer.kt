/*
 * Produces the failure state by calling stateReducer.setError with the current state and
 * throwable, exactly as LoadDataErrorReducer does for the error path.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class LoadDataFailureReducer(
    private val error: Throwable,
    private val viewModel: SquadViewModel
) {
    fun reduceLoadFailure(reduce: SimpleContext<SquadState>): SquadState {
        return viewModel.stateReducer.setError(reduce.state, error)
    }
}
