/*
 * Loads a match's home tab data with two dependent repository calls, where the season id from the
 * first call feeds the second.
 */
package com.valvorix.features.match.feature_match_home.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.features.match.feature_match_home.domain.GetMatchHomeTabDataInteractor
import com.valvorix.features.match.feature_match_home.domain.MatchHomeTabDataRepository

internal class GetMatchHomeTabDataInteractorImpl(
    private val repository: MatchHomeTabDataRepository,
) : GetMatchHomeTabDataInteractor {

    override suspend fun execute(matchId: String): OperationResult {
        // mapSuspend passes the seasonId from the season lookup into the tab request, so the
        // lookup has to finish before the tab data is fetched.
        return repository.getMatchSeasonId(matchId).mapSuspend{ seasonId ->
            repository.getMatchHomeTabData(
                matchId = matchId,
                seasonId = seasonId
            )
        }
    }
}
