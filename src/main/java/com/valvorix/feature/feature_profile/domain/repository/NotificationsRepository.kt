/*
 * Data contract behind the notification and discussion interactors. Every call returns an
 * OperationResult, so failures come back as values rather than exceptions.
 */
package com.valvorix.feature.feature_profile.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentsPageData
import com.valvorix.common.common_models.domain.comments.CommentsSnapshot

/**
 * The user's notification switch, the count of discussions with unread answers and a discussion's
 * comments.
 */
interface NotificationsRepository {

    suspend fun isNotificationsEnabled(): OperationResult<Boolean>

    suspend fun setNotificationsEnabled(enabled: Boolean): OperationResult<Unit>

    suspend fun getUnreadDiscussionsCount(): OperationResult<Int>

    /** The root comment [threadId] and its first [count] answers. */
    suspend fun getDiscussion(threadId: String, count: Int): OperationResult<Pair<CommentsSnapshot, CommentsPageData>>
}
