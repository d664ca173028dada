/*
 * Deletes the account by calling ProfileRepository.deleteAccount once and returning its result as
 * is.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository
import com.valvorix.feature.feature_profile.domain.interactor.user.UserInteractor

class UserInteractorImpl(
    private val repository: ProfileRepository,
) : UserInteractor {

    override suspend fun deleteAccount(): OperationResult<Unit> = repository.deleteAccount()
}
