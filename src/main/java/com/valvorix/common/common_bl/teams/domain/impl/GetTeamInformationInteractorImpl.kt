/*
 * Returns a team's information block as an OperationResult, catching failures itself rather than
 * going through a ResultHandler.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamInformationInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.core.core_network.source.TeamsNetworkSource

/**
 * A team's information block from the teams source; a failed request is a failure result.
 */
class GetTeamInformationInteractorImpl(
    private val teamsNetworkSource: TeamsNetworkSource,
) : GetTeamInformationInteractor {

    /**
     * Only Exception subclasses become Failure, and other Throwables such as Errors propagate to
     * the caller. No error is logged here.
     */
    override suspend fun invoke(teamId: String): OperationResult<TeamInformationDataModel> = try {
        OperationResult.Success(teamsNetworkSource.getTeamInformation(teamId))
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }
}
