/*
 * Holds a compact match record with id, state, start time, both lineups, events, penalties, venue
 * and both teams. Unlike MatchDetailsModel, it has no defaults and only venue may be null, so
 * every team and list must be supplied when it is built.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.match.MatchPlayerModel
import com.valvorix.common.common_models.domain.match.MatchStadiumModel
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamStatsModel
import com.valvorix.common.common_models.domain.match.MatchTeamsModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEvent2

class MatchSummary(
    val matchId: String,
    val matchState: MatchState,
    val startTimestamp: Long,
    val homeTeamLineup: List<MatchPlayerModel>,
    val awayTeamLineup: List<MatchPlayerModel>,
    val matchEvents: List<MatchEvent2>,
    val penalties: List<MatchTeamsModel>,
    val venue: MatchStadiumModel?,
    val homeTeam: MatchTeamStatsModel,
    val awayTeam: MatchTeamStatsModel,
    val isFinished: Boolean
)
