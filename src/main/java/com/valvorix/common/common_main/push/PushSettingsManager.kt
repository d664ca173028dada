/*
 * Callers report token, language, toggle and subscription changes here; the interface itself sends
 * nothing.
 */
package com.valvorix.common.common_main.push

/**
 * Keeps the Firebase push token and the push categories in step with the server.
 */
interface PushSettingsManager {

    fun languageChanged()

    fun toggleAllNotifications(enabled: Boolean)

    fun onNewToken(token: String)

    fun setNoPremiumSubscription(subscribed: Boolean)

    fun syncPushDataWhenNewTokenNotCalled()
}
