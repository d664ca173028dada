/*
 * Reads and writes the user's values in the preferences store, taking a fresh snapshot per read
 * and one edit per write, with empty or false for absent keys. getUserSettings builds one
 * UserSettings from a single snapshot, and getPushSettings reduces it to its notifications flag.
 * The user keys carry a "user_" prefix, so the notifications flag here is separate from the main
 * settings' one and defaults to false rather than true.
 */
package com.valvorix.core.core_settings.data.user

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valvorix.core.core_settings.domain.models.UserSettings
import kotlinx.coroutines.flow.first

class UserDataLocalSourceImpl(private val settingsDataStore: DataStore<Preferences>) : UserDataLocalSource {

    private suspend fun preferences(): Preferences = settingsDataStore.data.first()

    override suspend fun getUserId(): String = preferences()[USER_ID].orEmpty()

    /**
     * Same result as getUserId, with no extra work.
     */
    override suspend fun execute(): String = getUserId()

    override suspend fun getUserData(): String = preferences()[USER_DATA].orEmpty()

    override suspend fun getAuthToken(): String = preferences()[AUTH_TOKEN].orEmpty()

    /**
     * One edit for both keys, so an id is never stored with the previous user's token.
     */
    override suspend fun saveAuthData(userId: String, authToken: String) {
        settingsDataStore.edit {
            it[USER_ID] = userId
            it[AUTH_TOKEN] = authToken
        }
    }

    override suspend fun getPushToken(): String = preferences()[PUSH_TOKEN].orEmpty()

    /**
     * A separate key from push_token: it holds whatever saveStoredPushToken last wrote, and the
     * two can differ.
     */
    override suspend fun getStoredPushToken(): String = preferences()[STORED_PUSH_TOKEN].orEmpty()

    override suspend fun saveStoredPushToken(token: String) {
        settingsDataStore.edit { it[STORED_PUSH_TOKEN] = token }
    }

    /**
     * Builds the whole UserSettings from one snapshot to return a single flag.
     */
    override suspend fun getPushSettings(): Boolean = getUserSettings().isNotificationsEnabled()

    /**
     * token reads the same AUTH_TOKEN key as getAuthToken, so both reflect the last saveAuthData.
     */
    override suspend fun getUserSettings(): UserSettings {
        val preferences = preferences()
        return UserSettings(
            adsDisabled = preferences[ADS_DISABLED] ?: false,
            notificationsEnabled = preferences[NOTIFICATIONS_ENABLED] ?: false,
            premium = preferences[PREMIUM] ?: false,
            token = preferences[AUTH_TOKEN].orEmpty(),
            subscribed = preferences[SUBSCRIBED] ?: false,
            verified = preferences[VERIFIED] ?: false
        )
    }

    /**
     * Writes user_notifications_enabled, which getPushSettings and getUserSettings read.
     */
    override suspend fun setNotificationsEnabled(enabled: Boolean) {
        settingsDataStore.edit { it[NOTIFICATIONS_ENABLED] = enabled }
    }

    override suspend fun setIsNewsEnabled(enabled: Boolean) {
        settingsDataStore.edit { it[NEWS_ENABLED] = enabled }
    }

    override suspend fun setIsMatchesEnabled(enabled: Boolean) {
        settingsDataStore.edit { it[MATCHES_ENABLED] = enabled }
    }

    override suspend fun setIsPushEnabled(enabled: Boolean) {
        settingsDataStore.edit { it[PUSH_ENABLED] = enabled }
    }

    override suspend fun setIsSettingsSynced(synced: Boolean) {
        settingsDataStore.edit { it[SETTINGS_SYNCED] = synced }
    }

    /**
     * Renaming any of these strings leaves the old stored value unread.
     */
    private companion object {
        val USER_ID = stringPreferencesKey("user_id")
        val USER_DATA = stringPreferencesKey("user_data")
        val AUTH_TOKEN = stringPreferencesKey("auth_token")
        // The same key as the main settings' push token: both sources read one stored token.
        val PUSH_TOKEN = stringPreferencesKey("push_token")
        val STORED_PUSH_TOKEN = stringPreferencesKey("stored_push_token")
        val ADS_DISABLED = booleanPreferencesKey("user_ads_disabled")
        val NOTIFICATIONS_ENABLED = booleanPreferencesKey("user_notifications_enabled")
        val PREMIUM = booleanPreferencesKey("user_premium")
        val SUBSCRIBED = booleanPreferencesKey("user_subscribed")
        val VERIFIED = booleanPreferencesKey("user_verified")
        val NEWS_ENABLED = booleanPreferencesKey("user_news_enabled")
        val MATCHES_ENABLED = booleanPreferencesKey("user_matches_enabled")
        val PUSH_ENABLED = booleanPreferencesKey("user_push_enabled")
        val SETTINGS_SYNCED = booleanPreferencesKey("user_settings_synced")
    }
}
