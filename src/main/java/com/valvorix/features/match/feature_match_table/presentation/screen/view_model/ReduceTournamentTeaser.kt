/*
 * Passes a list of matches to the screen reducer's tournament teaser step and stores the result as
 * the new screen state through Orbit's reduce.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun MatchTableViewModel.reduceTournamentTeaser(
    intent: SimpleSyntax<MatchTableState, *>,
    matches: List<Any>,
) {
    intent.reduce { screenReducer.tournamentTeaser(state, matches) }
}
