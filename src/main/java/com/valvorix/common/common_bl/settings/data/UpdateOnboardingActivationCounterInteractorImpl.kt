/*
 * Copies the activation counter from the remote settings into the settings repository, so the
 * local onboarding counter takes the remote value.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_bl.settings.domain.UpdateOnboardingActivationCounterInteractor
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource

internal class UpdateOnboardingActivationCounterInteractorImpl(
    private val settingsRepository: SettingsRepository,
    private val remoteConfigSource: RemoteConfigSource,
) : UpdateOnboardingActivationCounterInteractor {

    /**
     * The remote settings are read first, and the method returns whatever the repository setter
     * returns.
     */
    override suspend fun execute() = settingsRepository.setOnboardingActivationCounter(
        remoteConfigSource.getRemoteSettings().activationCounter
    )
}
