/*
 * Describes the channel that carries added-comment notices. A sender calls notifyCommentAdded, and
 * screens collect observe, getting either all notices or only those about one entity from other
 * senders.
 */
package com.valvorix.common.common_utils.ui.comment_count_notificator

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * Tells the open screens that a comment was added, so they can update their comment counts.
 */
interface CommentCountNotificator {

    /**
     * [filter] names the sender, so the screen that added the comment can skip its own notice.
     */
    suspend fun notifyCommentAdded(entityId: String, entityType: ContentType, filter: String, comment: CommentItem)

    /**
     * Every notice, including the observer's own.
     */
    fun observe(): Flow<CommentCountNotification>

    /** Comments added to [entityId] by other senders than [filter]. */
    fun observe(entityId: String, entityType: ContentType, filter: String): Flow<CommentCountNotification> =
        observe().filter { it.entityId == entityId && it.entityType == entityType && it.filter != filter }

    /**
     * Lets a caller write notificator() for the unfiltered flow.
     */
    operator fun invoke(): Flow<CommentCountNotification> = observe()
}
