/*
 * Declares suspending statistics loads: team and player rankings for a season, single-attribute
 * and per-game ranks, and a player's seasons and per-season match stats.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatItem
import com.valvorix.core.core_network.models.TournamentSeasonsData

interface TagStatisticsNetworkSource {
    /**
     * limit and attributes may be null, so a call can pass no cap and no attribute list.
     */
    suspend fun getTeamRankingStats(seasonId: String, limit: Int?, language: String, attributes: List<TeamStatAttribute>?): TeamStatItem

    /**
     * Takes one attribute and a tournament id but no language.
     */
    suspend fun getTeamsPerGameRankStats(seasonId: String, tournamentId: String, attribute: TeamStatAttribute): TeamStatItem

    /**
     * teams may be null, letting callers pass no team list.
     */
    suspend fun getPlayersRankingStats(seasonId: String, limit: Int?, language: String, attributes: List<PlayerStatAttribute>?, teams: List<String>?): PlayerStatItem

    /**
     * Takes the same parameters as getPlayersPerGameRankStats, with a single attribute.
     */
    suspend fun getPlayersRankStats(seasonId: String, language: String, attribute: PlayerStatAttribute, teams: List<String>?): PlayerStatItem

    suspend fun getPlayersPerGameRankStats(seasonId: String, language: String, attribute: PlayerStatAttribute, teams: List<String>?): PlayerStatItem

    /**
     * Both player loads return TournamentSeasonsData wrapped in an OperationResult.
     */
    suspend fun loadPlayerSeasonsAndTournaments(playerId: String, language: String): OperationResult<TournamentSeasonsData>

    /**
     * Needs a season id from the seasons loaded by loadPlayerSeasonsAndTournaments or elsewhere.
     */
    suspend fun loadPlayerSeasonMatchesStats(playerId: String, seasonId: String, language: String): OperationResult<TournamentSeasonsData>
}
