/*
 * Stores the outcome of a send for each category, then marks push as enabled and synced when at
 * least one category succeeded.
 */
package com.valvorix.common.common_main.push

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.ifFailure
import com.valvorix.common.common_utils.result_api.ifSuccess

internal suspend fun PushSettingsManagerImpl.writeSettingsAfterSend(
    newsResult: OperationResult<*>,
    newsOn: Boolean,
    matchesResult: OperationResult<*>,
    matchesOn: Boolean,
    socialResult: OperationResult<*>,
) {
    // Success stores the requested flag; failure forces the category off, so news failing with
    // newsOn true stores false.
    when (newsResult) {
        is OperationResult.Success -> userDataLocalSource.setIsNewsEnabled(newsOn)
        is OperationResult.Failure -> userDataLocalSource.setIsNewsEnabled(false)
    }
    when (matchesResult) {
        is OperationResult.Success -> userDataLocalSource.setIsMatchesEnabled(matchesOn)
        is OperationResult.Failure -> userDataLocalSource.setIsMatchesEnabled(false)
    }
    socialResult
        .ifSuccess(socialSettingsHandler())
        .ifFailure(socialErrorHandler())
    // If all three failed, the enabled and synced flags are left as they were, not cleared.
    if (newsResult is OperationResult.Success ||
        matchesResult is OperationResult.Success ||
        socialResult is OperationResult.Success
    ) {
        userDataLocalSource.setIsPushEnabled(true)
        userDataLocalSource.setIsSettingsSynced(true)
    }
}
