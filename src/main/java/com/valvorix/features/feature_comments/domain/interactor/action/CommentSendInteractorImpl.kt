/*
 * Sends an answer in a comment thread, trimming the text and returning the created comment as an
 * OperationResult.
 */
package com.valvorix.features.feature_comments.domain.interactor.action

import com.example.feature_comments_api.domain.interactor.action.CommentSendInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.CommentNetworkSource

/**
 * An answer goes under the thread's root comment, which is also the object it is left on.
 */
internal class CommentSendInteractorImpl(
    private val commentNetworkSource: CommentNetworkSource,
    private val resultHandler: ResultHandler,
) : CommentSendInteractor {

    override suspend fun send(replyTo: CommentItem, text: String): OperationResult<CommentItem> {
        // A response's parentId names its root, so answering response r1a (parent r1) or root r1
        // itself both target r1. The root id is passed both as the commented object, with type
        // COMMENT, and as the parent.
        val rootId = replyTo.parentId ?: replyTo.id
        return resultHandler.handle { commentNetworkSource.sendComment(rootId, ContentType.COMMENT, text.trim(), rootId) }
    }
}
