/*
 * Turns a tournament error into the next screen state through stateReducer.withError, given the
 * state that is current when Orbit runs the reducer.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TournamentErrorReducer(
    private val model: TableViewModel,
    private val error: Throwable,
) : (SimpleContext<TableScreenState>) -> TableScreenState {
    /**
     * Shares withError with both season error reducers, so all three failures reach the same state
     * update.
     */
    override fun invoke(reduce: SimpleContext<TableScreenState>): TableScreenState =
        model.stateReducer.withError(
            currentState = reduce.state,
            error = error,
        )
}
