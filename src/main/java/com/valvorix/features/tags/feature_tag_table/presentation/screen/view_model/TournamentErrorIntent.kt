/*
 * Records a tournament-loading failure in screen state by running one reduce with a
 * TournamentErrorReducer built from the view model and the error.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class TournamentErrorIntent(
    private val intent: SimpleSyntax<TableScreenState, TableSideEffect>,
    private val model: TableViewModel,
) {
    /**
     * No tournament is kept here, so only the Throwable reaches the reducer.
     */
    suspend operator fun invoke(error: Throwable) {
        intent.reduce(
            reducer = TournamentErrorReducer(
                model = model,
                error = error,
            ),
        )
    }
}
