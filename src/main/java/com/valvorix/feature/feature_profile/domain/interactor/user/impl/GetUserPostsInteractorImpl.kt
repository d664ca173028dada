/*
 * Passes userId and page to ProfileRepository.getUserPosts unchanged and returns its result as is.
 * Paging rules are the repository's; nothing is checked or cached here.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserPosts
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserPostsInteractor

class GetUserPostsInteractorImpl(
    private val repository: ProfileRepository,
) : GetUserPostsInteractor {

    override suspend fun getUserPosts(userId: String, page: Int): OperationResult<UserPosts> = repository.getUserPosts(userId, page)
}
