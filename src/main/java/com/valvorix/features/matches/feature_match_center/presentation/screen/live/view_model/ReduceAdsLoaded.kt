/*
 * Stores a loaded AdsConfig in the live matches state through an Orbit reduce, keeping whatever
 * state the view model's stateReducer.reduceAdsLoaded returns for the current state.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.ads.AdsConfig
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveScreenEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReduceAdsLoaded(
    private val intent: SimpleSyntax<LiveMatchesState, LiveScreenEffect>,
    private val viewModel: LiveMatchesViewModel
) {

    /**
     * The single-argument signature lets ReloadDataIntent pass this as a function reference to
     * onSuccess, right after the banner ad load step.
     */
    suspend operator fun invoke(ads: AdsConfig) {
        intent.reduce {
            viewModel.stateReducer.reduceAdsLoaded(state, ads)
        }
    }
}
