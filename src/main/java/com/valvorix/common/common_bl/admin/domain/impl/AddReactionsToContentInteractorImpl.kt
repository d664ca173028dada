/*
 * Sends the reaction through the admin network source inside resultHandler.handle, which turns the
 * call into an OperationResult. On failure, onError logs the error, and that same result is what
 * execute returns to the caller.
 */
package com.valvorix.common.common_bl.admin.domain.impl

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.vote.ContentReactionsData
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.AdminNetworkSource

internal class AddReactionsToContentInteractorImpl(
    private val adminNetworkSource: AdminNetworkSource,
    private val resultHandler: ResultHandler,
) : AddReactionsToContentInteractor {

    override suspend fun execute(id: String, reactionType: VoteResult, contentType: ContentType): OperationResult<ContentReactionsData> {
        return resultHandler.handle {
            // All three arguments are forwarded in their original order, with no checks or
            // mapping.
            adminNetworkSource.addReactionsToContent(id, reactionType, contentType)
        }.onError {
            // Logging is the only thing done with the error here.
            Logger.logError(it)
        }
    }
}
