/*
 * Fetches a user's comments over the network, with the result handler turning the call into an
 * OperationResult.
 */
package com.valvorix.common.common_bl.comments.domain.impl

import com.valvorix.common.common_bl.comments.domain.CommentsInteractor
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.CommentsNetworkSource

internal class CommentsInteractorImpl(
    private val commentsNetworkSource: CommentsNetworkSource,
    private val resultHandler: ResultHandler,
) : CommentsInteractor {

    override suspend fun getUserComments(userId: String, page: Int) = resultHandler.handle {
        commentsNetworkSource.getUserComments(userId = userId, page = page, pageSize = PAGE_SIZE)
    }

    private companion object {
        /**
         * Callers cannot change this size: page 3, for example, is requested with pageSize 20.
         */
        const val PAGE_SIZE = 20
    }
}
