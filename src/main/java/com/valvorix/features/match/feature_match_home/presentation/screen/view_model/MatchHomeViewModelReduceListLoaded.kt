/*
 * Stores a loaded list in the Orbit screen state through the screen state reducer.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun MatchHomeViewModel.reduceListLoaded(intent: SimpleSyntax<MatchHomeState, *>, list: List<Any>) {
    intent.reduce {
        // The list is untyped, so nothing here checks what its elements are.
        screenStateReducer.reduceListLoaded(state, list)
    }
}
