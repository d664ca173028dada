/*
 * Replaces the screen state with the screen reducer's initial loading result through Orbit's
 * reduce, using no input beyond the current state.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun MatchTableViewModel.reduceInitialLoading(intent: SimpleSyntax<MatchTableState, *>) {
    intent.reduce { screenReducer.initialLoading(state) }
}
