/*
 * Resolves the active server url from the stored custom one.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CurrentCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

/**
 * The server in use: the custom one, or prodBaseUrl when none is set.
 */
class GetCurrentCustomEnvInteractorImpl(
    private val prodBaseUrl: String,
    private val settingsRepository: SettingsRepository,
) : CurrentCustomEnvInteractor {

    /**
     * Only null falls back to prodBaseUrl, so after HiddenSettingsInteractorImpl clears the url
     * this returns prodBaseUrl. The result is never a Failure.
     */
    override suspend fun invoke(): OperationResult<String> =
        OperationResult.Success(settingsRepository.getCustomEnvUrl() ?: prodBaseUrl)
}
