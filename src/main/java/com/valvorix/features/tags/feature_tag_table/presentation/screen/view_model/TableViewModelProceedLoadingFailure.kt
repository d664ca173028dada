/*
 * Turns a loading failure into new table screen state by handing the reduce context to a
 * TableViewModelErrorReducer built for this model and throwable.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState

internal class TableViewModelProceedLoadingFailure(
    private val intent: SimpleSyntax<TableScreenState, *>,
    private val model: TableViewModel,
) {
    suspend fun invoke(e: Throwable) {
        // A fresh error reducer is created on each call, so nothing carries over between failures.
        intent.reduce { TableViewModelErrorReducer(model = model, e = e).invoke(this) }
    }
}
