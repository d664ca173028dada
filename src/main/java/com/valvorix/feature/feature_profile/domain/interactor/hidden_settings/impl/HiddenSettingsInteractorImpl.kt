/*
 * Resets the server choice by clearing the stored custom url.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsInteractor
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

/**
 * Goes back to the app's own server.
 */
class HiddenSettingsInteractorImpl(
    private val settingsRepository: SettingsRepository,
) : HiddenSettingsInteractor {

    override suspend fun invoke(): OperationResult<Unit> {
        // Storing null, not prodBaseUrl, is what makes GetCurrentCustomEnvInteractorImpl fall back
        // and CheckEnabledCustomEnvInteractorImpl report false. The result is always Success.
        settingsRepository.setCustomEnvUrl(null)
        return OperationResult.Success(Unit)
    }
}
