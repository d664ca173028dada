/*
 * Loads a match's standings table in two steps: it first fetches the match season, then, through
 * flatMap on that result, the table for the match and season. A null season is passed on as an
 * empty string.
 */
package com.valvorix.features.matches.feature_match.domain.interactor.table

import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.features.matches.feature_match.domain.repository.TableRepository

internal class GetMatchTableInteractorImpl(
    private val getMatchSeasonInteractor: GetMatchSeasonInteractor,
    private val repository: TableRepository,
) : GetMatchTableInteractor {

    override suspend fun execute(matchId: String) =
        getMatchSeasonInteractor.loadSeason(matchId).flatMap { season ->
            repository.loadMatchTable(matchId, season.orEmpty())
        }
}
