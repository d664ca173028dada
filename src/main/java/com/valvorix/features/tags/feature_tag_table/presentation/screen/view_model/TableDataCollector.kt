/*
 * Takes a loaded list of table models and puts it into screen state by running TableLoadedReducer
 * through the Orbit scope captured at construction.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class TableDataCollector(
    private val scope: SimpleSyntax<TableScreenState, *>,
    private val viewModel: TableViewModel,
) {
    suspend operator fun invoke(data: List<TableModel>) {
        scope.reduce(TableLoadedReducer(viewModel, data))
    }
}
