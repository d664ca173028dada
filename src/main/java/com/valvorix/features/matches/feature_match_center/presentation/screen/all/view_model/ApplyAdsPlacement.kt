/*
 * Merges an ads placement configuration into the all-matches screen state through the view model's
 * state reducer.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.ads.AdsConfig
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun AllMatchesViewModel.applyAdsPlacement(
    placement: AdsConfig,
    syntax: SimpleSyntax<AllMatchesState, *>,
) {
    // The reducer's result replaces the whole state, so it must keep the fields it does not touch.
    syntax.reduce { stateReducer.withAdsPlacement(data = state, placement) }
}
