/*
 * Records one player's line for a single match: the match id, the player's position and the match
 * state (both nullable), both teams' stats, minutes played, goals, assists, a numeric date and the
 * tournament name. It extends ContentItem and passes its own id to that constructor.
 */
package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamStatsModel
import com.valvorix.common.common_models.domain.match.PlayersPosition

data class PlayerStatistic(
    val id: String,
    val matchId: String,
    val position: PlayersPosition?,
    val matchState: MatchState?,
    val homeTeamModel: MatchTeamStatsModel,
    val awayTeamModel: MatchTeamStatsModel,
    val minutesPlayed: Int,
    val goalsScored: Int,
    val assists: Int,
    val date: Long,
    val tournamentName: String,
) : ContentItem(id) {

    /**
     * date prints as the raw Long value, and position or matchState print as null when absent.
     */
    override fun toString(): String {
        return "StatisticsPlayerMatchModel(id=$id, matchId=$matchId, position=$position, " +
            "matchState=$matchState, homeTeamModel=$homeTeamModel, awayTeamModel=$awayTeamModel, " +
            "minutesPlayed=$minutesPlayed, goalsScored=$goalsScored, assists=$assists, date=$date, " +
            "tournamentName=$tournamentName)"
    }
}
