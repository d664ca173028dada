/*
 * Orbit reducer for a round filter choice, run against the screen state current at reduce time and
 * delegated to the view model's state reducer.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableIdNameModel
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ApplyRoundFilter(
    private val viewModel: MatchViewModel,
    private val item: TableFilterItem,
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {
    /**
     * Unlike the group filter, a round keeps both the item's id and its name in TableIdNameModel.
     */
    override fun invoke(context: SimpleContext<MatchScreenState>): MatchScreenState = viewModel.stateReducer.updateTableRound(
        state = context.state,
        round = TableIdNameModel(item.id, item.name),
    )
}
