/*
 * Stores a custom server url, substituting the stage endpoint for a blank one.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

/**
 * An empty url means the stage server.
 */
class StageEnvInteractorImpl(
    private val stageEndpointUrl: String,
    private val settingsRepository: SettingsRepository,
) : SetCustomEnvInteractor {

    override suspend fun invoke(url: String): OperationResult<Unit> {
        // ifBlank also catches whitespace-only input, so "  " stores stageEndpointUrl; a non-blank
        // url is stored as given, untrimmed.
        settingsRepository.setCustomEnvUrl(url.ifBlank { stageEndpointUrl })
        return OperationResult.Success(Unit)
    }
}
