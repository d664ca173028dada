/*
 * Orbit reducer that merges a PlayerStatItem into the squad state. It delegates to the view
 * model's stateReducer.setBestData.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SquadBestDataReducer(private val viewModel: SquadViewModel, private val data: PlayerStatItem) :
    (SimpleContext<SquadState>) -> SquadState {
    /**
     * Uses reduce.state, which Orbit supplies when the reducer runs, so the merge builds on the
     * latest state.
     */
    override fun invoke(reduce: SimpleContext<SquadState>): SquadState =
        viewModel.stateReducer.setBestData(reduce.state, data)
}
