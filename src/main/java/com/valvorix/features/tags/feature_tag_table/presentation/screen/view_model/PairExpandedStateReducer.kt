/*
 * Flips the expanded state of one play-off pair in the table screen state, as a reducer for
 * Orbit's reduce; the toggle itself is done by the view model's state reducer.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.table.TablePlayOffMatchUIModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class PairExpandedStateReducer(
    private val viewModel: TableViewModel,
    private val model: TablePlayOffMatchUIModel,
) : (SimpleContext<TableScreenState>) -> TableScreenState {
    override fun invoke(scope: SimpleContext<TableScreenState>): TableScreenState {
        return with(viewModel.stateReducer) {
            toggleExpanded(scope.state, model)
        }
    }
}
