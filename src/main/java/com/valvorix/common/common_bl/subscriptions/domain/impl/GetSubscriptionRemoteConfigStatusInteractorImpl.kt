/*
 * Reads whether subscriptions are enabled from the remote settings, running the lookup inside the
 * result handler so that a thrown failure comes back as an OperationResult instead of an
 * exception.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.ignoreErrorsIf
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource

internal class GetSubscriptionRemoteConfigStatusInteractorImpl(
    private val remoteConfigSource: RemoteConfigSource,
    private val resultHandler: ResultHandler
) : GetSubscriptionRemoteConfigStatusInteractor {

    override suspend fun execute(): OperationResult<Boolean> {
        // The predicate given to ignoreErrorsIf is the constant false, so its condition holds for
        // no error.
        return resultHandler.handle {
            remoteConfigSource.getRemoteSettings().isSubscriptionsEnabled()
        }.ignoreErrorsIf { false }
    }
}
