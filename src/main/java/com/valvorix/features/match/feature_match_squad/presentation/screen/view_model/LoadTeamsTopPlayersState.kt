/*
 * Puts a pair of top-player statistics into the squad screen state through the view model's
 * reducer.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.TopPlayersStats
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchSquadViewModel.loadTeamsTopPlayersState(
    syntax: SimpleSyntax<MatchSquadState, *>,
    stats: Pair<TopPlayersStats, TopPlayersStats>
) {
    // The reducer builds the next state from the current one, with first and second passed in that
    // order.
    syntax.reduce { screenStateReducer.withTopPlayers(state, stats.first, stats.second) }
}
