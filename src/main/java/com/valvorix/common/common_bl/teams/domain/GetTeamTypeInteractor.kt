/*
 * Declares a suspending lookup of a team's TeamTypeModel by team id.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.team.TeamTypeModel

interface GetTeamTypeInteractor {

    suspend fun execute(teamId: String): OperationResult<TeamTypeModel>
}
