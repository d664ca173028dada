/*
 * Declares team and tournament table loads whose OperationResult<*> payloads callers must check or
 * cast themselves.
 */
package com.valvorix.common.common_bl.table.domen

import com.valvorix.common.common_models.domain.OperationResult

interface TableRepository {

    suspend fun loadTeamTable(teamId: String, season: String, tournamentId: String): OperationResult<*>

    suspend fun loadTournamentTable(tournamentId: String): OperationResult<*>
}
