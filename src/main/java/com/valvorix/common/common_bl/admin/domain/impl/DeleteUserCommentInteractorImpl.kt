/*
 * Deletes a comment through the comment network source, wrapping the call in resultHandler.handle
 * and logging any error before the result is returned. Unlike the other admin interactors, it is
 * public and is not among those AdminComponent builds.
 */
package com.valvorix.common.common_bl.admin.domain.impl

import com.valvorix.common.common_bl.admin.domain.DeleteUserCommentInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.CommentNetworkSource

class DeleteUserCommentInteractorImpl(
    private val commentNetworkSource: CommentNetworkSource,
    private val resultHandler: ResultHandler,
) : DeleteUserCommentInteractor {

    override suspend fun delete(entityId: String, commentId: String, entityType: ContentType): OperationResult<Unit> =
        resultHandler.handle {
            // Only commentId reaches the network source.
            commentNetworkSource.deleteComment(commentId)
        }.onError {
            Logger.logError(it)
        }
}
