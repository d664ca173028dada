/*
 * Produces the next screen state from stateReducer.clearTournament, passing only the current state
 * and taking no data or error.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Holds only the view model, so its result depends on nothing but the current state.
 */
internal class TournamentResetReducer(
    private val model: TableViewModel,
) : (SimpleContext<TableScreenState>) -> TableScreenState {
    override fun invoke(reduce: SimpleContext<TableScreenState>): TableScreenState =
        model.stateReducer.clearTournament(
            currentState = reduce.state,
        )
}
