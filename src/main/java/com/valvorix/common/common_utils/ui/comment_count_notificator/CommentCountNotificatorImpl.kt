/*
 * Carries comment notices through one MutableSharedFlow shared by all collectors, emitting on the
 * IO dispatcher.
 */
package com.valvorix.common.common_utils.ui.comment_count_notificator

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

class CommentCountNotificatorImpl(private val dispatcherProvider: DispatcherProvider) : CommentCountNotificator {

    /**
     * No replay and no buffer: emit waits until every current collector has taken the notice, and
     * a notice sent with no collector is dropped.
     */
    private val notifications = MutableSharedFlow<CommentCountNotification>()

    override suspend fun notifyCommentAdded(entityId: String, entityType: ContentType, filter: String, comment: CommentItem) {
        withContext(dispatcherProvider.getIoDispatcher()) {
            notifications.emit(CommentCountNotification(entityId, entityType, filter, comment))
        }
    }

    /**
     * A read-only view, so collectors cannot emit into it.
     */
    override fun observe(): Flow<CommentCountNotification> = notifications.asSharedFlow()
}
