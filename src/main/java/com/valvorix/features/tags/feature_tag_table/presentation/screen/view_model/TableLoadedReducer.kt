/*
 * Folds a loaded list of table models into the table screen state, as an Orbit reducer whose work
 * is done by the state reducer's onTeamTableLoaded.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class TableLoadedReducer(
    private val viewModel: TableViewModel,
    private val data: List<TableModel>,
) : (SimpleContext<TableScreenState>) -> TableScreenState {
    override fun invoke(scope: SimpleContext<TableScreenState>): TableScreenState {
        return with(viewModel.stateReducer) {
            onTeamTableLoaded(scope.state, data)
        }
    }
}
