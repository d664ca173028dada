/*
 * Stores a loaded tournament table in the screen state by passing the current state and the rows
 * to the model's state reducer.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState

internal class TableViewModelProceedLoadingTable(
    private val intent: SimpleSyntax<TableScreenState, Nothing>,
    private val model: TableViewModel,
) {
    suspend fun invoke(list: List<TableModel>) {
        // The list goes to onTournamentTableLoaded exactly as received, including when it is
        // empty.
        intent.reduce { model.stateReducer.onTournamentTableLoaded(this.state, list) }
    }
}
