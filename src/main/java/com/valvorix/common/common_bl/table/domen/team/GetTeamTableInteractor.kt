/*
 * Declares the team table load, with the same signature as TableRepository.loadTeamTable.
 */
package com.valvorix.common.common_bl.table.domen.team

import com.valvorix.common.common_models.domain.OperationResult

interface GetTeamTableInteractor {

    suspend fun loadTeamTable(teamId: String, season: String, tournamentId: String): OperationResult<*>
}
