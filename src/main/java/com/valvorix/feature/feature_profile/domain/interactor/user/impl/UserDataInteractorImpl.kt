/*
 * Deletes a post by passing its id to ProfileRepository.deleteUserOwnPost and returning the
 * repository's result unchanged, with no confirmation step here.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user.impl

import com.valvorix.common.common_models.domain.OperationResult

import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository
import com.valvorix.feature.feature_profile.domain.interactor.user.UserDataInteractor

class UserDataInteractorImpl(
    private val repository: ProfileRepository,
) : UserDataInteractor {

    override suspend fun deleteUserOwnPost(postId: String): OperationResult<Unit> = repository.deleteUserOwnPost(postId)
}
