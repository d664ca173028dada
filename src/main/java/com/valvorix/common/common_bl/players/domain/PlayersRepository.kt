/*
 * Contract for loading player data: seasons, full info, and stats for a season, a summary, the
 * last match or a single match. Every result is OperationResult<*>, so callers must cast the
 * payload to the type they expect.
 */
package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult

interface PlayersRepository {

    suspend fun loadPlayerSeasonsForStat(id: String): OperationResult<*>

    suspend fun loadPlayerSummaryMatchesStats(playerId: String, seasonWithTournamentId: String): OperationResult<*>

    suspend fun loadPlayerFullInfo(id: String): OperationResult<*>

    suspend fun loadPlayerSeasonMatchesStats(id: String, seasonId: String): OperationResult<*>

    suspend fun loadPlayerLastMatchStatsInfo(id: String): OperationResult<*>

    suspend fun loadPlayerMatchStatsInfo(id: String, matchId: String): OperationResult<*>
}
