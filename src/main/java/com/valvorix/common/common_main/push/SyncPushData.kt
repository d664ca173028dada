/*
 * Decides whether push data needs resending and, if so, sends the current Firebase token, language
 * and stored category flags, then publishes the token as an event.
 */
package com.valvorix.common.common_main.push

import com.valvorix.common.common_models.domain.event.KeyValueEvent

internal suspend fun PushSettingsManagerImpl.syncPushData() {
    val pushSettings = userDataLocalSource.getPushSettings()
    val firebaseToken = awaitFirebaseToken()
    val savedToken = networkSettingsLocalSource.getSavedToken()
    // Any one condition forces a sync; for example, enabled, synced, the same token and an empty
    // saved token means nothing is sent.
    val shouldSyncPushData =
        savedToken.isNotEmpty() ||
        !pushSettings.isEnabled ||
        !pushSettings.isSynced ||
        firebaseToken != pushSettings.token
    if (shouldSyncPushData) {
        callSavePushTokenOptional(firebaseToken)
        val language = settingsLocalSource.getLanguage()
        callSendTokenToServer(
            firebaseToken = firebaseToken,
            language = language,
            newsOn = pushSettings.isNewsEnabled,
            matchesOn = pushSettings.isMatchesEnabled,
            socialOn = pushSettings.isSocialEnabled,
        )
        eventMediator.publish(
            KeyValueEvent("push_token", firebaseToken)
        )
    }
}
