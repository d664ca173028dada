/*
 * Orbit reducer for a stage filter choice, passed with the screen state current at reduce time to
 * the view model's state reducer.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTitleModel
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ApplyStageFilter(
    private val viewModel: MatchViewModel,
    private val item: TableFilterItem,
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {
    /**
     * A stage is carried as a TableTitleModel that holds both the item's id and its name.
     */
    override fun invoke(context: SimpleContext<MatchScreenState>): MatchScreenState = viewModel.stateReducer.updateTableStage(
        state = context.state,
        stage = TableTitleModel(item.id, item.name),
    )
}
