/*
 * Declares the teams data layer, covering team details, seasons and tournaments, and the player
 * and team ranking statistics. Every load returns a star-projected OperationResult, so callers can
 * read the payload only as Any? and must check or cast it themselves.
 */
package com.valvorix.common.common_bl.teams.domain

import android.util.Range
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.core.core_network.models.TeamPreferences

interface TeamsRepository {

    suspend fun loadTeamRankInTournament(teamId: String, tournamentId: String): OperationResult<*>

    suspend fun loadTeamRosterYears(id: String): OperationResult<*>

    suspend fun loadTeamType(teamId: String): OperationResult<*>

    suspend fun getTournamentsTeamParticipated(teamId: String, years: Range<Int>): OperationResult<*>

    suspend fun loadTeamInformation(teamId: String): OperationResult<*>

    /**
     * Takes a TeamPreferences network model rather than a team id, which ties this call to the
     * network layer.
     */
    suspend fun loadTeamSeasons(intent: TeamPreferences): OperationResult<*>

    /**
     * Here limit is nullable, unlike the Int that the season player ranking interactor takes.
     */
    suspend fun loadPlayersRankingStats(
        seasonId: String,
        limit: Int?,
        attributes: List<PlayerStatAttribute>,
        teams: List<String>,
    ): OperationResult<*>

    suspend fun loadTeamSeasonsAndTournaments(teamId: String): OperationResult<*>

    suspend fun loadTeamsPerGameRankStats(seasonId: String, attribute: TeamStatAttribute): OperationResult<*>

    suspend fun loadPlayersPerGameRankStats(
        seasonId: String,
        attribute: PlayerStatAttribute,
        teams: List<String>,
    ): OperationResult<*>

    suspend fun loadPlayersRankStats(
        seasonId: String,
        attribute: PlayerStatAttribute,
        teams: List<String>,
    ): OperationResult<*>

    suspend fun loadTeamTopPlayersStats(teamId: String): OperationResult<*>

    /**
     * The team counterpart of loadPlayersRankingStats, with the same nullable limit but no team
     * list.
     */
    suspend fun loadTeamRankingStats(
        seasonId: String,
        limit: Int?,
        attributes: List<TeamStatAttribute>,
    ): OperationResult<*>
}
