/*
 * Loads one page of posts by the user userId as UserPosts, or a failure.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserPosts
interface GetUserPostsInteractor {

    suspend fun getUserPosts(userId: String, page: Int): OperationResult<UserPosts>
}
