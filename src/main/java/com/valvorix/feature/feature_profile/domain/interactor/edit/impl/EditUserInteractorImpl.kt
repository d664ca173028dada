/*
 * Passes the edited User straight to ProfileRepository.editUser. The repository's OperationResult,
 * success or failure, reaches the caller unchanged, with no validation here.
 */
package com.valvorix.feature.feature_profile.domain.interactor.edit.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.feature.feature_profile.domain.interactor.edit.EditUserInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository

class EditUserInteractorImpl(
    private val repository: ProfileRepository,
) : EditUserInteractor {

    override suspend fun editUser(user: User): OperationResult<User> = repository.editUser(user)
}
