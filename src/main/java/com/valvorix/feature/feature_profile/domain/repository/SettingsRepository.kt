/*
 * Contract for the profile settings data: reading the user's settings, switching news, social and
 * match event notifications one at a time, the push token, and the server address override.
 */
package com.valvorix.feature.feature_profile.domain.repository

import com.valvorix.feature.feature_profile.domain.model.UserSettings

interface SettingsRepository {

    suspend fun getSettings(): UserSettings

    suspend fun setNewsNotifications(enable: Boolean): Boolean

    suspend fun setSocialNotifications(enable: Boolean): Boolean

    suspend fun setMatchEventsNotifications(enable: Boolean): Boolean

    suspend fun getPushToken(): String

    /**
     * Null while the app talks to its own server.
     */
    fun getCustomEnvUrl(): String?

    fun setCustomEnvUrl(url: String?)
}
