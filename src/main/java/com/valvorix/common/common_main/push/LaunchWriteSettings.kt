/*
 * Starts writeSettingsAfterSend as a new coroutine in the receiver scope, so local settings are
 * written without suspending the caller; the returned Job tracks that write.
 */
package com.valvorix.common.common_main.push

import com.valvorix.common.common_models.domain.OperationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchWriteSettings(
    manager: PushSettingsManagerImpl,
    newsResult: OperationResult<*>,
    newsOn: Boolean,
    matchesResult: OperationResult<*>,
    matchesOn: Boolean,
    socialResult: OperationResult<*>,
) = launch {
    manager.writeSettingsAfterSend(newsResult, newsOn, matchesResult, matchesOn, socialResult)
}
