/*
 * Records a loading error on the table screen by passing the current state and the throwable to
 * the model's state reducer and storing the state it returns.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState

internal class TableViewModelProceedLoadingError(
    private val intent: SimpleSyntax<TableScreenState, Nothing>,
    private val model: TableViewModel,
) {
    suspend fun invoke(e: Throwable) {
        // The reducer gets the state as it is when the reduction runs, and its result becomes the
        // new screen state.
        intent.reduce { model.stateReducer.withError(this.state, e) }
    }
}
