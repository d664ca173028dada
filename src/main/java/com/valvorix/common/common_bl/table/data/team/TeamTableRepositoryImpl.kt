/*
 * Exposes the team table request as a GetTeamTableInteractor by passing all three arguments
 * unchanged to the shared TableRepository and returning its result as is.
 */
package com.valvorix.common.common_bl.table.data.team

import com.valvorix.common.common_bl.table.domen.TableRepository
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_models.domain.OperationResult

class TeamTableRepositoryImpl(private val repository: TableRepository) :
    GetTeamTableInteractor {

    override suspend fun loadTeamTable(
        teamId: String,
        season: String,
        tournamentId: String
    ): OperationResult<*> {
        return repository.loadTeamTable(teamId, season, tournamentId)
    }
}
