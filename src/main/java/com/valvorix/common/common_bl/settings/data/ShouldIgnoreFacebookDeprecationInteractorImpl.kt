/*
 * Decides whether the Facebook deprecation notice should be skipped. It compares the last stored
 * show date with today's date, formatted as dd.MM.yyyy.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_bl.settings.domain.ShouldIgnoreFacebookDeprecationInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.date.DateFormat
import com.valvorix.common.common_utils.result_api.filterSuccess
import com.valvorix.common.common_utils.result_api.processResult
import java.util.Date

class ShouldIgnoreFacebookDeprecationInteractorImpl(
    private val settingsRepository: SettingsRepository,
    private val dateFormat: DateFormat
) : ShouldIgnoreFacebookDeprecationInteractor {
    override suspend fun execute(): OperationResult<Boolean> {
        val today = dateFormat.format(Date(), format = "dd.MM.yyyy")
        return settingsRepository.getLastShowFBDeprecationDate().processResult { date ->
            if (date == today) {
                OperationResult.Success(true)
            } else {
                // Otherwise today is saved, and a successful save is mapped to false. The first
                // check on a new day therefore gives false, and a repeat check that day gives
                // true.
                settingsRepository
                    .setLastShowFBDeprecationDate(date = today)
                    .filterSuccess { false }
            }
        }
    }
}
