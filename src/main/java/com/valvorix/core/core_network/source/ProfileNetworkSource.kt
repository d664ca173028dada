/*
 * Declares suspending profile calls: loading a user and their posts or drafts by page, editing the
 * user, getting an image upload URL, and deleting the account or one of the user's own posts.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_models.domain.user.UserPosts

interface ProfileNetworkSource {
    /**
     * Takes both the profile's user id and the current user's id.
     */
    suspend fun loadUserInfo(userId: String, currentUserId: String): User

    suspend fun loadUserPosts(userId: String, page: Int, pageSize: Int, ownerId: String, filter: String, status: PostStatus): UserPosts

    /**
     * Takes only a post status, so the current user comes from the implementation.
     */
    suspend fun loadCurrentUserHasPosts(status: PostStatus): Boolean

    suspend fun loadUserPostsDrafts(page: Int, pageSize: Int, userId: String, filter: String): UserPosts

    suspend fun getImageUploadUrl(): String

    /**
     * Sends the whole User and returns the User as it stands afterwards.
     */
    suspend fun editUser(user: User): User

    suspend fun deleteAccount(): Boolean

    suspend fun deleteUserOwnPost(postId: String)
}
