/*
 * Contract to load a match's season id as a nullable String wrapped in OperationResult.
 */
package com.valvorix.features.matches.feature_match.domain.interactor.table

import com.valvorix.common.common_models.domain.OperationResult

interface GetMatchSeasonInteractor {
    /**
     * The season may be null even when the result is a success.
     */
    suspend fun loadSeason(matchId: String): OperationResult<String?>
}
