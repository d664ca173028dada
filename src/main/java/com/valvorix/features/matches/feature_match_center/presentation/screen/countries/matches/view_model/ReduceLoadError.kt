/*
 * Switches the screen state to its error form through reduceError; loadData calls it when the
 * matches request or the banner request fails.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchesByCountryViewModel.reduceLoadError(intent: SimpleSyntax<CountriesMatchesState, *>) {
    intent.reduce { getStateReducer().reduceError(state) }
}
