/*
 * Applies fetched match center data to the state, then requests teaser ads and folds them into the
 * state through reduceAdsContent, but only if that request succeeds.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_utils.result_api.suspendOnSuccess
import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchesByCountryViewModel.loadMatchCenterAds(intent: SimpleSyntax<CountriesMatchesState, *>, matchCenter: MatchCenterData) {
    intent.reduce { getStateReducer().reduceMatchCenter(state, matchCenter) }
    // A failed teaser request is dropped here, so the matches already applied stay without teaser
    // ads and no error state is set.
    getTeaserAdInteractor()()
        .suspendOnSuccess {
            reduceAdsContent(intent, it)
        }
}
