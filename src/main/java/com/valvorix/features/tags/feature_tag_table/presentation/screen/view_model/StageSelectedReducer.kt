/*
 * Applies a chosen stage filter to the table screen state, as a reducer for Orbit's reduce that
 * hands the work to the view model's state reducer.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableIdNameModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class StageSelectedReducer(
    private val viewModel: TableViewModel,
    private val item: TableFilterItem,
) : (SimpleContext<TableScreenState>) -> TableScreenState {
    override fun invoke(scope: SimpleContext<TableScreenState>): TableScreenState {
        return with(viewModel.stateReducer) {
            // Unlike rounds, stages keep both the id and the name from the filter item.
            selectStage(scope.state, TableIdNameModel(item.id, item.name))
        }
    }
}
