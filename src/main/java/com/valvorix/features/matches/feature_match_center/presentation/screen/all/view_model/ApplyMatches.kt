/*
 * Passes a list of match center models to the state reducer, which folds them into the all-matches
 * screen state.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.core.core_network.models.match_center.MatchCenterModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun AllMatchesViewModel.applyMatches(
    matches: List<MatchCenterModel>,
    syntax: SimpleSyntax<AllMatchesState, *>,
) {
    // An empty list is passed straight through, because nothing filters the list before the
    // reducer.
    syntax.reduce { stateReducer.withMatches(data = state, matches) }
}
