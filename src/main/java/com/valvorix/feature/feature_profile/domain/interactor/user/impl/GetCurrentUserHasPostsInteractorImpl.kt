/*
 * Forwards the has-posts check to ProfileRepository.currentUserHasPosts and returns its result,
 * success or failure, unchanged, with no caching in between.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user.impl

import com.valvorix.common.common_models.domain.OperationResult

import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository
import com.valvorix.feature.feature_profile.domain.interactor.user.GetCurrentUserHasPostsInteractor

class GetCurrentUserHasPostsInteractorImpl(
    private val repository: ProfileRepository,
) : GetCurrentUserHasPostsInteractor {

    override suspend fun hasPosts(): OperationResult<Boolean> = repository.currentUserHasPosts()
}
