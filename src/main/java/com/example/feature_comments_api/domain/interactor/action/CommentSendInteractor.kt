/*
 * A single suspending call that posts reply text under an existing comment and returns the created
 * comment wrapped in an OperationResult.
 */
package com.example.feature_comments_api.domain.interactor.action

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentItem

interface CommentSendInteractor {

    /** Sends [text] as an answer in the thread of [replyTo]; the new comment comes back. */
    suspend fun send(replyTo: CommentItem, text: String): OperationResult<CommentItem>
}
