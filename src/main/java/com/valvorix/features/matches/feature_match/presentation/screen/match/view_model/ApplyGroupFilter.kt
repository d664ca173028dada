/*
 * Orbit reducer for a group filter choice: it reads the screen state when Orbit runs it and hands
 * that state to the view model's state reducer.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableNameModel
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ApplyGroupFilter(
    private val viewModel: MatchViewModel,
    private val item: TableFilterItem,
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {
    /**
     * Only the item's name goes into TableNameModel; the item's id is not passed on for a group.
     */
    override fun invoke(context: SimpleContext<MatchScreenState>): MatchScreenState = viewModel.stateReducer.updateTableGroup(
        state = context.state,
        group = TableNameModel(item.name),
    )
}
