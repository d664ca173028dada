/*
 * Bans a user for a given time through the admin network source, inside resultHandler.handle.
 * Failures are logged, and the OperationResult goes back to the caller.
 */
package com.valvorix.common.common_bl.admin.domain.impl

import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.AdminNetworkSource

internal class TemporaryBanUserInteractorImpl(
    private val adminNetworkSource: AdminNetworkSource,
    private val resultHandler: ResultHandler,
) : TemporaryBanUserInteractor {

    override suspend fun execute(id: String, durationSeconds: Long): OperationResult<Unit> {
        return resultHandler.handle {
            // durationSeconds is passed through unchanged; zero or negative values are not checked
            // here.
            adminNetworkSource.temporaryBanUser(id, durationSeconds)
        }.onError {
            Logger.logError(it)
        }
    }
}
