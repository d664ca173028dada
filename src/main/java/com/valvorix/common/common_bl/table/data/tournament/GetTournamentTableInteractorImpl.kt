/*
 * Loads a tournament's standings table by tournament id alone and turns the repository's entries
 * into row models with the same mapToTableRowModel conversion the team table uses.
 */
package com.valvorix.common.common_bl.table.data.tournament

import com.valvorix.common.common_bl.table.data.common.mapToTableRowModel
import com.valvorix.common.common_bl.table.domen.TableRepository
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_api.mapResult

internal class GetTournamentTableInteractorImpl(
    private val repository: TableRepository,
    private val resourceManager: ResourceManager,
) : TournamentTableInteractor {

    override suspend fun execute(tournamentId: String): OperationResult<List<TournamentTableRowModel>> {
        // No team or season is sent, so this method picks no season itself; the resource manager
        // is only passed on to the row mapping.
        return repository.getTournamentTable(tournamentId = tournamentId)
            .mapResult { list -> list.mapToTableRowModel(resourceManager = resourceManager) }
    }
}
