/*
 * The draft persists between calls: updateInput stores it and currentInput reads it back, while
 * send takes no text and posts whatever was stored, so updateInput must run before send.
 */
package com.example.feature_comments_api.domain.interactor.action

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentItem

/**
 * Holds the text being typed and sends it as a comment, or as a reply to [replyTo].
 */
interface SendCommentInteractor {

    fun updateInput(input: String)

    fun currentInput(): String

    fun isEnabled(): Boolean

    suspend fun send(entityId: String, entityType: ContentType, replyTo: CommentItem?): OperationResult<CommentItem>
}
