/*
 * Applies an already built side model to the table screen state as an Orbit reducer; the caller
 * builds the model, so this reducer reads no filter item.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class SideSelectedReducer(
    private val viewModel: TableViewModel,
    private val side: TableSideUIModel,
) : (SimpleContext<TableScreenState>) -> TableScreenState {
    override fun invoke(scope: SimpleContext<TableScreenState>): TableScreenState {
        return with(viewModel.stateReducer) {
            selectSide(scope.state, side)
        }
    }
}
