/*
 * Orbit reducer that marks the squad state as loading through stateReducer.setLoading, with no
 * payload.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SquadLineUpLoadingReducer(private val viewModel: SquadViewModel) : (SimpleContext<SquadState>) -> SquadState {
    /**
     * Reads reduce.state when Orbit runs the reducer.
     */
    override fun invoke(reduce: SimpleContext<SquadState>): SquadState =
        viewModel.stateReducer.setLoading(reduce.state)
}
