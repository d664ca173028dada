/*
 * Declares suspending calls that send push settings for a token and swap an old token for a new
 * one.
 */
package com.valvorix.core.core_network.source

interface PushSettingsNetworkSource {
    suspend fun updatePushSettings(token: String, isNotificationsEnabled: Boolean, isAdsDisabled: Boolean)

    suspend fun updatePushToken(newToken: String, oldToken: String)
}
