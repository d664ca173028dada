/*
 * Routes a list of loaded match teasers into the countries matches state through
 * stateReducer.loadedMatches inside an Orbit reduce.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchTeaserUiModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchesByCountryViewModel.reduceLoadedMatches(
    intent: SimpleSyntax<CountriesMatchesState, Any>,
    loadedMatches: List<MatchTeaserUiModel>,
) {
    // The separate loadedMatchesBatch reducer handles batches, so any change to one path does not
    // affect the other.
    intent.reduce { stateReducer.loadedMatches(state, loadedMatches) }
}
