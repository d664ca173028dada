/*
 * Implements the profile repository on ProfileNetworkSource, with each method wrapped in
 * ResultHandler.handle so its outcome reaches the caller as an OperationResult. Listings use one
 * fixed page size, and a false reply to account deletion becomes a failed check. An avatar upload
 * first asks the server for an upload address and then streams the file there over a plain
 * HttpURLConnection.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_models.domain.user.UserPosts
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Every call asks the profile network source, with the signed-in user's id from the device.
 */
class ProfileRepositoryImpl(
    private val profileNetworkSource: ProfileNetworkSource,
    private val userDataLocalSource: UserDataLocalSource,
    private val resultHandler: ResultHandler,
) : ProfileRepository {

    override suspend fun getUserInfo(userId: String): OperationResult<User> = resultHandler.handle {
        profileNetworkSource.loadUserInfo(userId, userDataLocalSource.getUserId())
    }

    override suspend fun getUserPosts(userId: String, page: Int): OperationResult<UserPosts> =
        resultHandler.handle {
            // Only published posts are requested, with an empty filter, and ownerId is the device
            // user's id rather than userId.
            profileNetworkSource.loadUserPosts(
                userId = userId,
                page = page,
                pageSize = PAGE_SIZE,
                ownerId = userDataLocalSource.getUserId(),
                filter = "",
                status = PostStatus.PUBLISHED,
            )
        }

    override suspend fun getUserPostsDrafts(page: Int): OperationResult<UserPosts> = resultHandler.handle {
        // Drafts are always requested for the device user, so no user id parameter is taken; an
        // empty string goes as the filter.
        profileNetworkSource.loadUserPostsDrafts(page, PAGE_SIZE, userDataLocalSource.getUserId(), "")
    }

    override suspend fun currentUserHasPosts(): OperationResult<Boolean> = resultHandler.handle {
        profileNetworkSource.loadCurrentUserHasPosts(PostStatus.UNPUBLISHED)
    }

    override suspend fun editUser(user: User): OperationResult<User> = resultHandler.handle {
        profileNetworkSource.editUser(user)
    }

    override suspend fun deleteAccount(): OperationResult<Unit> = resultHandler.handle {
        // check throws IllegalStateException with this message when the network source returns
        // false, so a refused deletion does not look like success.
        check(profileNetworkSource.deleteAccount()) { "Account was not deleted" }
    }

    override suspend fun deleteUserOwnPost(postId: String): OperationResult<Unit> = resultHandler.handle {
        profileNetworkSource.deleteUserOwnPost(postId)
    }

    /**
     * The file goes as the body of a PUT to the upload address the server hands out.
     */
    override suspend fun uploadAvatar(userId: String, avatarPath: String): OperationResult<Unit> =
        resultHandler.handle {
            // A fresh upload address is fetched for every upload; if that fetch throws, the file
            // is never opened.
            val connection = URL(profileNetworkSource.getImageUploadUrl()).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "PUT"
                connection.doOutput = true
                // use closes both streams even when the copy throws, and the whole file goes as
                // the request body.
                File(avatarPath).inputStream().use { input -> connection.outputStream.use { input.copyTo(it) } }
                // Reading responseCode completes the request. Any status outside 200..299, for
                // example 413, fails the check with that code in the message.
                check(connection.responseCode in 200..299) { "Avatar upload failed: ${connection.responseCode}" }
            } finally {
                // Runs after success and after failure, so the connection is released either way.
                connection.disconnect()
            }
        }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
