/*
 * Reads the app share link from the remote configuration settings, using the result handler's
 * timeout wrapper.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.GetAppShareLinkInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.requireData
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource

class GetAppShareLinkInteractorImpl(
    private val remoteConfigSource: RemoteConfigSource,
    private val resultHandler: ResultHandler
) : GetAppShareLinkInteractor {

    override suspend fun execute(): OperationResult<String> {
        return resultHandler.runWithTimeout {
            // The link comes from a new getSettings call on each execute, and the wrapped result
            // then goes through requireData before it is returned.
            remoteConfigSource.getSettings().shareLink
        }.requireData()
    }
}
