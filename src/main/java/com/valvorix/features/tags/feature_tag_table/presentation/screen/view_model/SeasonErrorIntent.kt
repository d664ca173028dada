/*
 * Routes a failure during season loading into the screen state by running one reduce with a
 * SeasonErrorReducer built from the view model and the thrown error.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class SeasonErrorIntent(
    private val intent: SimpleSyntax<TableScreenState, TableSideEffect>,
    private val model: TableViewModel,
) {
    /**
     * The error is not rethrown here; it is only handed on to the reducer.
     */
    suspend operator fun invoke(error: Throwable) {
        intent.reduce(
            reducer = SeasonErrorReducer(
                model = model,
                error = error,
            ),
        )
    }
}
