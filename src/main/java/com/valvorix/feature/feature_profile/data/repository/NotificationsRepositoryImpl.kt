/*
 * Serves the profile's notification screens. The on/off flag comes from the main settings,
 * discussions come from the network with the local user id attached, and every call runs inside
 * ResultHandler.handle, so its outcome comes back as an OperationResult.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentsPageData
import com.valvorix.common.common_models.domain.comments.CommentsSnapshot
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.DiscussionsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository

class NotificationsRepositoryImpl(
    private val discussionsNetworkSource: DiscussionsNetworkSource,
    private val resultHandler: ResultHandler,
    private val settingsLocalSource: MainSettingsDataSource,
    private val userDataLocalSource: UserDataLocalSource,
) : NotificationsRepository {

    override suspend fun isNotificationsEnabled(): OperationResult<Boolean> = resultHandler.handle {
        settingsLocalSource.getNotificationsEnabled()
    }

    override suspend fun setNotificationsEnabled(enabled: Boolean): OperationResult<Unit> = resultHandler.handle {
        // Both stores receive the same value, main settings first, so a failure in the user-data
        // write comes after the main settings have already changed.
        settingsLocalSource.setNotificationsEnabled(enabled)
        userDataLocalSource.setNotificationsEnabled(enabled)
    }

    override suspend fun getUnreadDiscussionsCount(): OperationResult<Int> = resultHandler.handle {
        discussionsNetworkSource.getUnreadDiscussionsCount()
    }

    override suspend fun getDiscussion(threadId: String, count: Int): OperationResult<Pair<CommentsSnapshot, CommentsPageData>> =
        resultHandler.handle {
            // The local user id is read from storage on each call and sent with every thread
            // request.
            discussionsNetworkSource.getDiscussion(threadId, count, userDataLocalSource.getUserId())
        }
}
