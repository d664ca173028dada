/*
 * Passes the Orbit screen state through the reducer's loading error transition.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun MatchHomeViewModel.reduceLoadingError(intent: SimpleSyntax<MatchHomeState, *>) {
    intent.reduce {
        // No error details reach the reducer, which gets only the current state.
        screenStateReducer.reduceLoadingError(state)
    }
}
