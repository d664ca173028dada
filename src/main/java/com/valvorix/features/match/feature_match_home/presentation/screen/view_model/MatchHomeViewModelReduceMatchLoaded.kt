/*
 * Applies loaded match data to the Orbit screen state through the screen state reducer.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchData
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun MatchHomeViewModel.reduceMatchLoaded(intent: SimpleSyntax<MatchHomeState, *>, match: MatchData) {
    intent.reduce {
        // Orbit's reduce swaps the state for whatever this reducer call returns.
        screenStateReducer.reduceMatchLoaded(state, match)
    }
}
