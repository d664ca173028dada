/*
 * Looks up the season a match belongs to by delegating to the table repository. The season may be
 * null even inside a successful result.
 */
package com.valvorix.features.matches.feature_match.domain.interactor.table

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.matches.feature_match.domain.repository.TableRepository

class GetMatchSeasonInteractorImpl(
    private val seasonRepository: TableRepository,
) : GetMatchSeasonInteractor {
    override suspend fun loadSeason(matchId: String): OperationResult<String?> = seasonRepository.loadMatchSeason(matchId)
}
