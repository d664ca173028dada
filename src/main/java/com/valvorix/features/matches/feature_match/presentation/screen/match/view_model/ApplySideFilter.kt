/*
 * Orbit reducer that sets the table side filter; the caller builds the side model, so this class
 * only forwards it with the current state to the state reducer.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ApplySideFilter(
    private val viewModel: MatchViewModel,
    private val side: TableSideUIModel,
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {
    override fun invoke(context: SimpleContext<MatchScreenState>): MatchScreenState = viewModel.stateReducer.updateTableSide(
        state = context.state,
        side = side,
    )
}
