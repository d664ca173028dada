/*
 * Decides whether the table hint should appear by comparing the stored hint counter from the
 * settings repository with a fixed limit.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.CheckShouldShowTableHintInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.map

class CheckShouldShowTableHintInteractorImpl(
    private val settingsRepository: SettingsRepository
) : CheckShouldShowTableHintInteractor {

    override suspend fun execute(): OperationResult<Boolean> {
        return settingsRepository.getTableHintCounter()
            .map { tableCount -> tableCount <= MAX_TABLE_HINT_COUNT }
    }

    companion object {
        // The hint is shown while the stored count has not passed this value
        private const val MAX_TABLE_HINT_COUNT = 2
    }
}
