/*
 * Forwards the draft page number to ProfileRepository.getUserPostsDrafts as given, with no range
 * check, so the repository's page numbering applies here too.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserPosts
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserPostsDraftsInteractor

class GetUserPostsDraftsInteractorImpl(
    private val repository: ProfileRepository,
) : GetUserPostsDraftsInteractor {

    override suspend fun getUserPostsDrafts(page: Int): OperationResult<UserPosts> = repository.getUserPostsDrafts(page)
}
