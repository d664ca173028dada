/*
 * Folds a fetched ads config into the screen state through the state reducer's reduceConfig, as
 * the last success step of loadData after the banner ad request.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.ads.AdsConfig
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchesByCountryViewModel.reduceAdsConfig(intent: SimpleSyntax<CountriesMatchesState, *>, adsConfig: AdsConfig) {
    intent.reduce { getStateReducer().reduceConfig(state, adsConfig) }
}
