/*
 * Reads the new-onboarding flag from the remote settings and returns it as an
 * OperationResult<Boolean>. The settings read runs inside ResultHandler.safeCall, and
 * processErrors is then given a lambda returning false for the error path.
 */
package com.valvorix.features.onboarding.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.processErrors
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.features.onboarding.domain.GetNewOnboardingRemoteStatusInteractor

internal class GetNewOnboardingRemoteStatusInteractorImpl(
    private val remoteConfigSource: RemoteConfigSource,
    private val resultHandler: ResultHandler,
) : GetNewOnboardingRemoteStatusInteractor {

    override suspend fun execute(): OperationResult<Boolean> {
        return resultHandler.safeCall {
            remoteConfigSource.getSettings().isNewOnboardingEnabled
        }.processErrors { false }
    }
}
