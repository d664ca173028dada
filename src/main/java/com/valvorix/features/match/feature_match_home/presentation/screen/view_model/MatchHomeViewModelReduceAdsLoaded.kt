/*
 * Updates the Orbit screen state with a loaded ads config through the screen state reducer.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsConfig
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun MatchHomeViewModel.reduceAdsLoaded(intent: SimpleSyntax<MatchHomeState, *>, ads: AdsConfig) {
    intent.reduce {
        // Whatever the reducer returns replaces the current state as a whole.
        screenStateReducer.reduceAdsLoaded(state, ads)
    }
}
