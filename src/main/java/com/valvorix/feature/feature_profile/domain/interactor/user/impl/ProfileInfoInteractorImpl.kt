/*
 * Loads a user's profile by forwarding userId to ProfileRepository.getUserInfo. The result,
 * including any failure, reaches the caller unchanged and is not cached.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileInfoInteractor

class ProfileInfoInteractorImpl(
    private val repository: ProfileRepository,
) : ProfileInfoInteractor {

    override suspend fun getUserInfo(userId: String): OperationResult<User> = repository.getUserInfo(userId)
}
