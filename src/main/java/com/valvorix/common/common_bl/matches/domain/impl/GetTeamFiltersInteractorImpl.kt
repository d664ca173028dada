/*
 * Forwards the team id to the repository's getMatchesTeamFiltersData and returns its
 * OperationResult as is.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository2

internal class GetTeamFiltersInteractorImpl(
    private val matchesRepository: MatchesRepository2,
) : GetTeamFiltersInteractor {

    override suspend fun getTeamFilters(teamId: String) = matchesRepository.getMatchesTeamFiltersData(teamId)
}
