/*
 * Decides whether a custom server is active by comparing the stored url with the production one.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CheckEnabledCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

class CheckEnabledCustomEnvInteractorImpl(
    private val prodBaseUrl: String,
    private val settingsRepository: SettingsRepository,
) : CheckEnabledCustomEnvInteractor {

    override suspend fun invoke(): OperationResult<Boolean> {
        val url = settingsRepository.getCustomEnvUrl()
        // No stored url gives false, and the production url itself gives false; any other stored
        // url gives true. The result is always Success.
        return OperationResult.Success(url != null && url != prodBaseUrl)
    }
}
