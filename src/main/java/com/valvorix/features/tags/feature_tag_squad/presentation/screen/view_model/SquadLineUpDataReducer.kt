/*
 * Orbit reducer that merges a SquadLineUpDataModel into the squad state by delegating to
 * stateReducer.setLineUpData.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.line_up.SquadLineUpDataModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SquadLineUpDataReducer(private val viewModel: SquadViewModel, private val data: SquadLineUpDataModel) :
    (SimpleContext<SquadState>) -> SquadState {
    /**
     * Uses reduce.state, supplied by Orbit when the reducer runs, so the line-up data is applied
     * to the latest state.
     */
    override fun invoke(reduce: SimpleContext<SquadState>): SquadState =
        viewModel.stateReducer.setLineUpData(reduce.state, data)
}
