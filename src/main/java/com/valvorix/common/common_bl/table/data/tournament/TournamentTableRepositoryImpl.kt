/*
 * Exposes the tournament table request as a GetTournamentTableInteractor by passing the tournament
 * id straight to the shared TableRepository and returning its result unchanged.
 */
package com.valvorix.common.common_bl.table.data.tournament

import com.valvorix.common.common_bl.table.domen.TableRepository
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor
import com.valvorix.common.common_models.domain.OperationResult

class TournamentTableRepositoryImpl(private val repository: TableRepository) :
    GetTournamentTableInteractor {

    override suspend fun loadTournamentTable(tournamentId: String): OperationResult<*> {
        return repository.loadTournamentTable(tournamentId)
    }
}
