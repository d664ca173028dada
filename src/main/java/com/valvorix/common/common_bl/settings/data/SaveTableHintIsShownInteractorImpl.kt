/*
 * Records one more showing of the table hint by reading the stored counter and writing it back
 * increased by one.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SaveTableHintIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.processResult

class SaveTableHintIsShownInteractorImpl(
    private val settingsRepository: SettingsRepository
) : SaveTableHintIsShownInteractor {

    override suspend fun execute(): OperationResult<Unit> {
        return settingsRepository
            .getTableHintCounter()
            .processResult { counter ->
                settingsRepository.setTableHintCounter(counter = counter + 1)
            }
    }
}
