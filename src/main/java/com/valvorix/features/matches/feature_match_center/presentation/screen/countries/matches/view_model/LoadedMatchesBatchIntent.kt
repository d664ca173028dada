/*
 * Routes a batch of loaded match teasers into the countries matches state through
 * stateReducer.loadedMatchesBatch inside an Orbit reduce.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchTeaserUiModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchesByCountryViewModel.reduceLoadedMatchesBatch(
    intent: SimpleSyntax<CountriesMatchesState, Any>,
    loadedMatches: List<MatchTeaserUiModel>,
) {
    // reduceLoadedMatches takes the same list type but calls loadedMatches instead, so the
    // caller's choice of function decides which reducer path runs.
    intent.reduce { stateReducer.loadedMatchesBatch(state, loadedMatches) }
}
