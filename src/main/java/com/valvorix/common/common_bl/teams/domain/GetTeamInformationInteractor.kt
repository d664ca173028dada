/*
 * Declares an operator invoke, so callers load team information by calling the instance with a
 * team id.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel

interface GetTeamInformationInteractor {

    suspend operator fun invoke(teamId: String): OperationResult<TeamInformationDataModel>
}
