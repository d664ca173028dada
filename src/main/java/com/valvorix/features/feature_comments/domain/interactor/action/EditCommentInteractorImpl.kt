/*
 * Replaces a comment's text through the network source and returns the updated comment as an
 * OperationResult.
 */
package com.valvorix.features.feature_comments.domain.interactor.action

import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.CommentNetworkSource

internal class EditCommentInteractorImpl(
    private val commentNetworkSource: CommentNetworkSource,
    private val resultHandler: ResultHandler,
) : EditCommentInteractor {

    /**
     * The text is trimmed before sending, and only the comment id and the text reach the network
     * call.
     */
    override suspend fun edit(entityId: String, commentId: String, entityType: ContentType, text: String): OperationResult<CommentItem> =
        resultHandler.handle { commentNetworkSource.editComment(commentId, text.trim()) }
}
