/*
 * Data contract behind the profile interactors, each of which forwards one call here. It extends
 * UserRepository, so an implementation also uploads avatars.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_models.domain.user.UserPosts

/**
 * The profile's data: a user's info and posts, the signed-in user's edits, posts and account.
 */
interface ProfileRepository : UserRepository {

    suspend fun getUserInfo(userId: String): OperationResult<User>

    suspend fun getUserPosts(userId: String, page: Int): OperationResult<UserPosts>

    /**
     * Drafts and the has-posts check take no user id, unlike getUserPosts, so they serve the
     * current user.
     */
    suspend fun getUserPostsDrafts(page: Int): OperationResult<UserPosts>

    suspend fun currentUserHasPosts(): OperationResult<Boolean>

    suspend fun editUser(user: User): OperationResult<User>

    suspend fun deleteAccount(): OperationResult<Unit>

    suspend fun deleteUserOwnPost(postId: String): OperationResult<Unit>
}
