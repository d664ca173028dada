/*
 * Updates the stored number of times the duel winner hint has been shown, either to a given value
 * or by incrementing the stored value.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor.all.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.IncreaseShownDuelWinnerHintCountInteractor
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchesRepository

class IncreaseShownDuelWinnerHintCountInteractorImpl(
    private val matchesRepository: MatchesRepository
) : IncreaseShownDuelWinnerHintCountInteractor {
    /**
     * With null, the stored count is read and, on success, that count plus one is written, so 2
     * becomes 3. A non-null count is written exactly as given and is not incremented.
     */
    override suspend fun execute(count: Int?): OperationResult<Unit> = when (count) {
        null -> matchesRepository.getShownDuelWinnerHintCount()
            .onSuccess { matchesRepository.increaseShownDuelWinnerHintCount(it.inc()) }

        else -> matchesRepository.increaseShownDuelWinnerHintCount(count)
    }
}
