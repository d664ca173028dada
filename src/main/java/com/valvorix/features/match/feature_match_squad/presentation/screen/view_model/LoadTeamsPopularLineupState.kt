/*
 * Puts a pair of teams into the squad screen state as its popular lineup, using the view model's
 * reducer.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.team.TeamModel
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchSquadViewModel.loadTeamsPopularLineupState(
    syntax: SimpleSyntax<MatchSquadState, *>,
    teams: Pair<TeamModel, TeamModel>,
) {
    // The pair's order is kept, so first and second reach the reducer in that order.
    syntax.reduce { screenStateReducer.withPopularLineup(state, teams.first, teams.second) }
}
