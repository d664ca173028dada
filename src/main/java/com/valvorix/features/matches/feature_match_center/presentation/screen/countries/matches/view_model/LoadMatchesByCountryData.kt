/*
 * Loads the matches-by-country screen inside one Orbit intent. It sets the loading state, then
 * fetches pinned tournaments and calendar-saved match ids, applying each only on success and
 * ignoring failures. The country's matches, requested with the countryId already in the state,
 * then lead to teaser ads and the banner config.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_utils.result_api.suspendFlatMap
import com.valvorix.common.common_utils.result_api.suspendOnFailure
import com.valvorix.common.common_utils.result_api.suspendOnSuccess
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchesByCountryViewModel.loadData(intent: SimpleSyntax<CountriesMatchesState, *>) {
    @Suppress("UNCHECKED_CAST")
    val intent = intent as SimpleSyntax<CountriesMatchesState, Any>
    intent.reduce { getStateReducer().reduceLoading(state) }
    getMcPinnedTournamentsInteractor()()
        .suspendOnSuccess {
            intent.reduce { state.copy(pinnedTournaments = it) }
        }
    getMatchesSavedToDeviceCalendarInteractor()()
        .suspendOnSuccess {
            intent.reduce { state.copy(matchesIdsSavedToDeviceCalendar = it) }
        }
    getMatchesByCountryInteractor()(
        id = intent.state.countryId,
    ).suspendOnSuccess {
        loadMatchCenterAds(intent, it)
    }
        .suspendFlatMap { loadBannerAd() }
        .suspendOnSuccess {
            reduceAdsConfig(intent, it)
        }
        .suspendOnFailure {
            reduceLoadError(intent)
        }
}
