/*
 * Hands a list of matches to the screen reducer's tournament teaser items step, replacing the
 * screen state with its result through Orbit's reduce.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun MatchTableViewModel.reduceTournamentTeaserItems(
    intent: SimpleSyntax<MatchTableState, *>,
    matches: List<Any>,
) {
    intent.reduce { screenReducer.tournamentTeaserItems(state, matches) }
}
