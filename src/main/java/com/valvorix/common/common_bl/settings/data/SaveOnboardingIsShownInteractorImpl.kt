/*
 * Marks onboarding as shown in the settings repository, then runs the onboarding activation
 * counter update through processResult. Setting the flag is always the first step, and the caller
 * receives the result of that chain.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_bl.settings.domain.UpdateOnboardingActivationCounterInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.processResult

class SaveOnboardingIsShownInteractorImpl(
    private val settingsRepository: SettingsRepository,
    private val updateOnboardingActivationCounterInteractor: UpdateOnboardingActivationCounterInteractor
) : SaveOnboardingIsShownInteractor {
    override suspend fun execute(): OperationResult<Unit> {
        // The flag is written with shown fixed to true, and nothing here ever clears it.
        return settingsRepository.setOnboardingShownFlag(shown = true).processResult {
            updateOnboardingActivationCounterInteractor.execute()
        }
    }
}
