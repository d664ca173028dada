/*
 * Loads a match's table tab in two dependent repository steps: first the match's season id, then
 * the table data for that match and season.
 */
package com.valvorix.features.match.feature_match_table.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.features.match.feature_match_table.domain.GetMatchTableTabDataInteractor
import com.valvorix.features.match.feature_match_table.domain.MatchTableTabData
import com.valvorix.features.match.feature_match_table.domain.MatchTableTabRepository

class GetMatchTableTabDataInteractorImpl(
    private val repository: MatchTableTabRepository
) : GetMatchTableTabDataInteractor {
    override suspend fun execute(matchId: String): OperationResult<MatchTableTabData> {
        // flatMapSuspend starts the table request only after a successful season lookup, so a
        // failed lookup returns its error without it.
        return repository
            .getMatchSeasonId(matchId = matchId)
            .flatMapSuspend { seasonId ->
                repository.getMatchTableTabData(matchId = matchId, seasonId = seasonId)
            }
    }
}
