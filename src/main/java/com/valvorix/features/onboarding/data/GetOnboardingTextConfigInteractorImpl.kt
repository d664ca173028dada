/*
 * Loads the onboarding screen text from the remote settings and decodes it as JSON into an
 * OnboardingTextConfigModel, returned as an OperationResult. Both the empty-text check and the
 * decoding run inside ResultHandler.safeCall, and processResult wraps a decoded model in
 * OperationResult.Success.
 */
package com.valvorix.features.onboarding.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.processResult
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.features.onboarding.domain.GetOnboardingTextConfigInteractor
import com.valvorix.features.onboarding.models.OnboardingTextConfigModel
import kotlinx.serialization.json.Json

internal class GetOnboardingTextConfigInteractorImpl(
    private val remoteConfigSource: RemoteConfigSource,
    private val resultHandler: ResultHandler,
) : GetOnboardingTextConfigInteractor {

    override suspend fun execute(): OperationResult<OnboardingTextConfigModel> {
        return resultHandler.safeCall {
            remoteConfigSource.getSettings().onboardingText.let { text ->
                if (text.isEmpty()) {
                    // An empty string counts as a load failure, so this exception is raised inside
                    // safeCall and the decoder is never reached.
                    throw Exception("Failed to load screens text for Onboarding")
                } else {
                    // Json { ignoreUnknownKeys = true } builds a new Json instance on every call; the text must
                    // decode as OnboardingTextConfigModel, and a malformed payload throws inside
                    // safeCall.
                    Json { ignoreUnknownKeys = true }.decodeFromString<OnboardingTextConfigModel>(text)
                }
            }
        }.processResult { OperationResult.Success(it) }
    }
}
