/*
 * Passes a team matches intent straight to the repository's getFilteredTeamMatches. No logging,
 * mapping or extra error handling happens here.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository2
import com.valvorix.core.core_network.models.GetTeamMatchesIntent

internal class GetMatchesInteractorImpl(
    private val matchesRepository: MatchesRepository2,
) : GetMatchesInteractor {

    override suspend fun getMatches(intent: GetTeamMatchesIntent) = matchesRepository.getFilteredTeamMatches(intent)
}
