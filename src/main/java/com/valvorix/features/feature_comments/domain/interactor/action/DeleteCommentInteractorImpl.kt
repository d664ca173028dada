/*
 * Deletes one comment through the network source and reports the outcome as an OperationResult
 * from the result handler.
 */
package com.valvorix.features.feature_comments.domain.interactor.action

import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.CommentNetworkSource

internal class DeleteCommentInteractorImpl(
    private val commentNetworkSource: CommentNetworkSource,
    private val resultHandler: ResultHandler,
) : DeleteCommentInteractor {

    /**
     * The network call takes only the comment id; the content id and type go no further.
     */
    override suspend fun delete(entityId: String, commentId: String, entityType: ContentType): OperationResult<Unit> =
        resultHandler.handle { commentNetworkSource.deleteComment(commentId) }
}
