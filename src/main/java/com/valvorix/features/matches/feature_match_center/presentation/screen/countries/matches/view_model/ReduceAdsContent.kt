/*
 * Folds fetched teaser ads content into the screen state through the state reducer's reduceAds;
 * loadMatchCenterAds calls it only after the teaser ad request succeeds.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.ads.AdsContent
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchesByCountryViewModel.reduceAdsContent(intent: SimpleSyntax<CountriesMatchesState, *>, adsContent: AdsContent) {
    intent.reduce { getStateReducer().reduceAds(state, adsContent) }
}
