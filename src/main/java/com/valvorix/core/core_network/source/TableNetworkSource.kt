/*
 * Declares suspending table loads for a tournament, chosen by a match id, by a season string, or
 * by a season string plus a season id.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.table.TableModel

interface TableNetworkSource {
    suspend fun loadTableByMatchId(matchId: String, tournamentId: String, locale: String): List<TableModel>

    suspend fun loadTableByTournamentId(tournamentId: String, locale: String, season: String): List<TableModel>

    /**
     * Needs both the season string and the season id.
     */
    suspend fun loadTableBySeasonId(tournamentId: String, locale: String, season: String, seasonId: String): List<TableModel>
}
