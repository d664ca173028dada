/*
 * Fetches the standings table for one team within a given tournament and season from the
 * repository, then converts the returned entries into table row models with the shared
 * mapToTableRowModel conversion, which uses the resource manager.
 */
package com.valvorix.common.common_bl.table.data.team

import com.valvorix.common.common_bl.table.data.common.mapToTableRowModel
import com.valvorix.common.common_bl.table.domen.TableRepository
import com.valvorix.common.common_bl.table.domen.team.TeamTableInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_api.mapResult

internal class GetTeamTableInteractorImpl(
    private val repository: TableRepository,
    private val resourceManager: ResourceManager,
) : TeamTableInteractor {


    override suspend fun execute(
        teamId: String,
        tournamentId: String,
        seasonId: String,
    ): OperationResult<List<TournamentTableRowModel>> {
        // The three ids go to the repository unchanged, and the list conversion runs inside
        // mapResult on the repository's result.
        return repository.getTeamTable(
            teamId = teamId,
            tournamentId = tournamentId,
            seasonId = seasonId,
        ).mapResult { list -> list.mapToTableRowModel(resourceManager = resourceManager) }
    }
}
