/*
 * Hands a list of favorite matches to the state reducer inside an Orbit reduce, updating the
 * favorites held by the countries matches state.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchesByCountryViewModel.reduceFavoriteMatches(
    intent: SimpleSyntax<CountriesMatchesState, Any>,
    favoriteMatches: List<FavoriteMatch>,
) {
    // The whole list goes to stateReducer.favoriteMatches, and that method decides how it combines
    // with the favorites already in state.
    intent.reduce { stateReducer.favoriteMatches(state, favoriteMatches) }
}
