/*
 * Holds one ad and the view model, and turns an Orbit reduce context into the next match screen
 * state.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.match.view_model

import com.valvorix.common.common_models.domain.ads.AdDomainModel
import com.valvorix.features.matches.feature_match.presentation.screen.match.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class BetAndWatchAdReducer(
    private val model: MatchViewModel,
    private val betAndWatchAd: AdDomainModel
) {
    /**
     * Reads scope.state at reduce time, so the view model's stateReducer merges the ad into the
     * latest state.
     */
    fun withBetAndWatchAd(scope: SimpleContext<MatchScreenState>): MatchScreenState {
        return model.stateReducer.applyBetAndWatchAd(
            scope.state,
            betAndWatchAd
        )
    }
}
