/*
 * Deletes and edits comments by id through the comment network source. Each call's outcome comes
 * back as an OperationResult built by the result handler.
 */
package com.valvorix.features.feature_comments.domain.interactor.action

import com.example.feature_comments_api.domain.interactor.action.CommentActionsInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.CommentNetworkSource

internal class CommentActionsInteractorImpl(
    private val commentNetworkSource: CommentNetworkSource,
    private val resultHandler: ResultHandler,
) : CommentActionsInteractor {

    override suspend fun delete(commentId: String): OperationResult<Unit> =
        resultHandler.handle { commentNetworkSource.deleteComment(commentId) }

    /**
     * Only the edited text is trimmed before sending, so an edit of only spaces goes out as an
     * empty string.
     */
    override suspend fun edit(commentId: String, text: String): OperationResult<CommentItem> =
        resultHandler.handle { commentNetworkSource.editComment(commentId, text.trim()) }
}
