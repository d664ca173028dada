/*
 * Puts top players ranking stats into the screen state, replacing it through Orbit's reduce with
 * what the screen reducer builds from the current state.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.PlayersRankingStats
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun MatchTableViewModel.reduceTopPlayers(
    intent: SimpleSyntax<MatchTableState, *>,
    topPlayers: PlayersRankingStats,
) {
    intent.reduce { screenReducer.topPlayers(state, topPlayers) }
}
