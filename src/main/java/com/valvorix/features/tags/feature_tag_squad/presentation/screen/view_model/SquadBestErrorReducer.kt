/*
 * Orbit reducer that records a best-data failure by passing the current state and the Throwable to
 * stateReducer.setError.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SquadBestErrorReducer(private val viewModel: SquadViewModel, private val error: Throwable) :
    (SimpleContext<SquadState>) -> SquadState {
    /**
     * Builds the error state from reduce.state as Orbit supplies it.
     */
    override fun invoke(reduce: SimpleContext<SquadState>): SquadState =
        viewModel.stateReducer.setError(reduce.state, error)
}
