/*
 * Maps a season-loading error to the next screen state through stateReducer.withError, using the
 * state current when Orbit applies the reducer.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SeasonErrorReducer(
    private val model: TableViewModel,
    private val error: Throwable,
) : (SimpleContext<TableScreenState>) -> TableScreenState {
    /**
     * SeasonTableErrorReducer and TournamentErrorReducer make the same withError call, so a change
     * to it affects all three error paths.
     */
    override fun invoke(reduce: SimpleContext<TableScreenState>): TableScreenState =
        model.stateReducer.withError(
            currentState = reduce.state,
            error = error,
        )
}
