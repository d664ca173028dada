/*
 * Fetches a team's type through the result handler.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamTypeInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.team.TeamTypeModel
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TeamsNetworkSource

class GetTeamTypeInteractorImpl(
    private val teamsNetworkSource: TeamsNetworkSource,
    private val resultHandler: ResultHandler,
) : GetTeamTypeInteractor {

    /**
     * Unlike the statistic interactors, no onError step is attached, so a failure is returned to
     * the caller without being logged here.
     */
    override suspend fun execute(teamId: String): OperationResult<TeamTypeModel> =
        resultHandler.handle { teamsNetworkSource.getTeamType(teamId) }
}
