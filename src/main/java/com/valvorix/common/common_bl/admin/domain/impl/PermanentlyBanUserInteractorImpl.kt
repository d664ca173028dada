/*
 * Bans a user with no end through the admin network source. The call runs inside
 * resultHandler.handle to yield an OperationResult, and a failure is logged before the result is
 * returned.
 */
package com.valvorix.common.common_bl.admin.domain.impl

import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.AdminNetworkSource

internal class PermanentlyBanUserInteractorImpl(
    private val adminNetworkSource: AdminNetworkSource,
    private val resultHandler: ResultHandler,
) : PermanentlyBanUserInteractor {

    override suspend fun execute(id: String): OperationResult<Unit> {
        return resultHandler.handle {
            // The id is forwarded unchanged; any validation is left to the network side.
            adminNetworkSource.permanentlyBanUser(id)
        }.onError {
            Logger.logError(it)
        }
    }
}
