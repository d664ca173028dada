/*
 * Orbit reducer for tapping a play-off pair: the view model's state reducer toggles that match
 * within the current screen state.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.common.common_ui.presentation.ui_model.table.TablePlayOffMatchUIModel
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SelectPlayOffPair(
    private val viewModel: MatchViewModel,
    private val tablePlayOffMatchModel: TablePlayOffMatchUIModel,
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {
    /**
     * The tapped pair is fixed at construction, while the state is read only when Orbit runs the
     * reducer.
     */
    override fun invoke(context: SimpleContext<MatchScreenState>): MatchScreenState = viewModel.stateReducer.togglePlayOffMatch(
        state = context.state,
        tablePlayOffMatchModel = tablePlayOffMatchModel
    )
}
