/*
 * Sends the stored token and language to the server with news, matches and social all set to one
 * flag; local settings are not written here.
 */
package com.valvorix.common.common_main.push

import com.valvorix.common.common_utils.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun PushSettingsManagerImpl.applyAllNotifications(
    scope: CoroutineScope,
    enabled: Boolean,
) {
    Logger.debug("push debug all notifications enabled: $enabled")
    // Both reads start at once on the IO dispatcher in the given scope and are awaited before
    // sending.
    val pushSettingsDeferred = scope.async(dispatchers.io()) { fetchPushSettings() }
    val languageDeferred = scope.async(dispatchers.io()) { fetchLanguage() }
    val token = pushSettingsDeferred.await().token
    val language = languageDeferred.await()
    callSendTokenToServer(
        firebaseToken = token,
        language = language,
        newsOn = enabled,
        matchesOn = enabled,
        socialOn = enabled,
    )
}
