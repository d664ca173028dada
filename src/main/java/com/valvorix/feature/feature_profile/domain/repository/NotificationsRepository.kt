package com.valvorix.feature.feature_profile.domain.repository

import com.valvorix.common.common_models.domain.OperationResult

/**
 * The user's notification switch and the count of discussions with unread answers.
 */
interface NotificationsRepository {

    suspend fun isNotificationsEnabled(): OperationResult<Boolean>

    suspend fun setNotificationsEnabled(enabled: Boolean): OperationResult<Unit>

    suspend fun getUnreadDiscussionsCount(): OperationResult<Int>
}
