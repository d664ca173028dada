/*
 * Declares the tournament table load, which returns a star-projected OperationResult that callers
 * must cast.
 */
package com.valvorix.common.common_bl.table.domen.tournament

import com.valvorix.common.common_models.domain.OperationResult

interface GetTournamentTableInteractor {

    suspend fun loadTournamentTable(tournamentId: String): OperationResult<*>
}
