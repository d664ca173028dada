/*
 * Hands the suspended player hint flag and the Orbit state to the screen state reducer.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun MatchHomeViewModel.reduceSuspendedPlayerHint(intent: SimpleSyntax<MatchHomeState, *>, shouldShow: Boolean) {
    intent.reduce {
        // The flag is passed on unchanged, with no check made here.
        screenStateReducer.reduceSuspendedPlayerHint(state, shouldShow)
    }
}
