/*
 * Decides whether the suspended hint should still appear by inverting the dismissed flag from the
 * settings repository.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.CheckShouldShowSuspendedHintInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.mapSuspend

class CheckShouldShowSuspendedHintInteractorImpl(
    private val settingsRepository: SettingsRepository
) : CheckShouldShowSuspendedHintInteractor {

    override suspend fun execute(): OperationResult<Boolean> {
        // The lambda parameter holds the dismissed flag, so a stored true gives false (hide the
        // hint) and a stored false gives true.
        return settingsRepository.getSuspendedHintDismissed()
            .mapSuspend { shouldShowHint -> !shouldShowHint }
    }
}
