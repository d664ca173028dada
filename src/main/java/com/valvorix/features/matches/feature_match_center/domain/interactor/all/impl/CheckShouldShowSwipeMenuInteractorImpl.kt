/*
 * Reports whether the swipe menu should be shown by inverting the shown flag stored in the
 * repository.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor.all.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.CheckShouldShowSwipeMenuInteractor
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchesRepository

class CheckShouldShowSwipeMenuInteractorImpl(
    private val matchesRepository: MatchesRepository
) : CheckShouldShowSwipeMenuInteractor {
    /**
     * A stored false yields true, so the menu is offered only until it has been recorded as shown.
     */
    override suspend fun execute(): OperationResult<Boolean> =
        matchesRepository.isSwipeMenuShown().map(Boolean::not)
}
