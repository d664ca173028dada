/*
 * Declares the user's stored id, user data, auth token, push tokens and notification flags, with
 * UserSettings bundling the account flags and token.
 */
package com.valvorix.core.core_settings.data.user

import com.valvorix.core.core_settings.domain.models.UserSettings

/**
 * The signed-in user's id, token and notification flags kept on the device.
 */
interface UserDataLocalSource {

    suspend fun getUserId(): String

    /**
     * In the implementation this returns the same value as getUserId.
     */
    suspend fun execute(): String

    suspend fun getUserData(): String

    suspend fun getAuthToken(): String

    /**
     * Stores both values together.
     */
    suspend fun saveAuthData(userId: String, authToken: String)

    suspend fun getPushToken(): String

    suspend fun getStoredPushToken(): String

    suspend fun saveStoredPushToken(token: String)

    suspend fun getPushSettings(): Boolean

    suspend fun getUserSettings(): UserSettings

    suspend fun setNotificationsEnabled(enabled: Boolean)

    suspend fun setIsNewsEnabled(enabled: Boolean)

    suspend fun setIsMatchesEnabled(enabled: Boolean)

    suspend fun setIsPushEnabled(enabled: Boolean)

    suspend fun setIsSettingsSynced(synced: Boolean)
}
