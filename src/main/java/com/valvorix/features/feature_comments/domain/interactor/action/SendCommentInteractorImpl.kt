/*
 * Holds the comment input of one screen and sends it as a new comment or as a reply. The screen
 * pushes every text change through updateInput, so send must come after the latest update to post
 * the text the user sees.
 */
package com.valvorix.features.feature_comments.domain.interactor.action

import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.CommentNetworkSource

/**
 * A reply to a response goes under the response's root comment.
 */
internal class SendCommentInteractorImpl(
    private val commentNetworkSource: CommentNetworkSource,
    private val resultHandler: ResultHandler,
) : SendCommentInteractor {

    /**
     * The text typed so far. send does not clear it, so it stays until the next update.
     */
    private var input = ""

    override fun updateInput(input: String) {
        this.input = input
    }

    override fun currentInput(): String = input

    /**
     * Input of only whitespace, such as "  ", counts as empty, matching the trim in send.
     */
    override fun isEnabled(): Boolean = input.isNotBlank()

    override suspend fun send(entityId: String, entityType: ContentType, replyTo: CommentItem?): OperationResult<CommentItem> =
        resultHandler.handle {
            // With no replyTo the parent is null and the comment is top-level; otherwise it goes
            // under the reply target's root.
            commentNetworkSource.sendComment(entityId, entityType, input.trim(), replyTo?.let { it.parentId ?: it.id })
        }
}
