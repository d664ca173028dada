/*
 * Contract for loading the filter options available for a team's matches, looked up by team id.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchTeamFiltersDataModel

interface GetTeamFiltersInteractor {
    suspend fun getTeamFilters(teamId: String): OperationResult<MatchTeamFiltersDataModel>
}
