/*
 * Builds the screen state that follows a season selection by passing the current state to the
 * model's state reducer.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState

internal class TableViewModelSeasonSelectedReducer(
    private val model: TableViewModel,
) {
    /**
     * This only returns a state and does not apply it; the caller must use the result.
     */
    fun reduceSeasonSelected(reduce: SimpleContext<TableScreenState>): TableScreenState = model.stateReducer.onSeasonSelected(state = reduce.state)
}
