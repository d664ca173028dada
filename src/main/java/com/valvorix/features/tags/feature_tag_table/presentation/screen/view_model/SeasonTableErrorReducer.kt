/*
 * Converts a season table loading error into screen state by passing the current state and the
 * error to stateReducer.withError.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * The body is identical to SeasonErrorReducer's, so both errors currently yield the same state
 * change.
 */
internal class SeasonTableErrorReducer(
    private val model: TableViewModel,
    private val error: Throwable,
) : (SimpleContext<TableScreenState>) -> TableScreenState {
    override fun invoke(reduce: SimpleContext<TableScreenState>): TableScreenState =
        model.stateReducer.withError(
            currentState = reduce.state,
            error = error,
        )
}
