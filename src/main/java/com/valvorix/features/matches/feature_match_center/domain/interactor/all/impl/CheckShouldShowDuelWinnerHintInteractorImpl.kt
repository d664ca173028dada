/*
 * Decides whether the duel winner hint should be shown, using the number of times the repository
 * says it has already been shown.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor.all.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.CheckShouldShowDuelWinnerHintInteractor
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchesRepository

class CheckShouldShowDuelWinnerHintInteractorImpl(
    private val matchesRepository: MatchesRepository
) : CheckShouldShowDuelWinnerHintInteractor {
    override suspend fun execute(): OperationResult<Boolean> =
        matchesRepository.getShownDuelWinnerHintCount().map { isHintEligible(count = it) }

    /**
     * The bound is inclusive, so counts 0, 1 and 2 give true and a stored count of 3 or more gives
     * false.
     */
    private fun isHintEligible(count: Int): Boolean = count <= 2
}
