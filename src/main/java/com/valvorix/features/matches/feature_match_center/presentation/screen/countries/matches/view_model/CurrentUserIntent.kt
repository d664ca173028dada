/*
 * Stores the given current user in the countries matches state by passing it and the current state
 * to the state reducer inside an Orbit reduce.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchesByCountryViewModel.reduceCurrentUser(
    intent: SimpleSyntax<CountriesMatchesState, Any>,
    currentUser: UserInfo,
) {
    // The state read inside the reduce lambda is the state current at reduction time.
    intent.reduce { stateReducer.currentUser(state, currentUser) }
}
