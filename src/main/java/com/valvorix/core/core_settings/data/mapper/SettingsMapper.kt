/*
 * Maps between stored preferences and SettingsModel in both directions and encodes the selected
 * sport as a small JSON string. toSettingsModel fills each field from its key or a fixed default,
 * writeSettings puts every field back inside a caller's edit, and the public keys let
 * SettingsLocalSourceImpl change single fields under the same names.
 */
package com.valvorix.core.core_settings.data.mapper

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valvorix.common.common_models.domain.Cursor
import com.valvorix.core.core_settings.domain.models.SettingsModel
import org.json.JSONObject

/**
 * Turns stored preferences into settings models and back.
 */
class SettingsMapper {

    /**
     * Absent keys get defaults: analytics, first launch, match-start notifications, notifications
     * and sound default to true, font scale to 1f, the offer counter to 0, strings to empty and
     * the language to the caller's value. An empty store with default "en" gives language "en" and
     * fontScale 1f.
     */
    fun toSettingsModel(preferences: Preferences, defaultLanguage: String): SettingsModel = SettingsModel(
        analyticsEnabled = preferences[ANALYTICS_ENABLED] ?: true,
        country = preferences[COUNTRY].orEmpty(),
        darkTheme = preferences[DARK_THEME] ?: false,
        favoriteTeamsOrder = preferences[FAVORITE_TEAMS_ORDER].orEmpty(),
        firstLaunch = preferences[FIRST_LAUNCH] ?: true,
        fontScale = preferences[FONT_SCALE] ?: 1f,
        language = preferences[LANGUAGE] ?: defaultLanguage,
        lastSync = preferences[LAST_SYNC].orEmpty(),
        matchStartNotifications = preferences[MATCH_START_NOTIFICATIONS] ?: true,
        notificationsEnabled = preferences[NOTIFICATIONS_ENABLED] ?: true,
        searchHistory = preferences[SEARCH_HISTORY].orEmpty(),
        soundEnabled = preferences[SOUND_ENABLED] ?: true,
        startPage = preferences[START_PAGE].orEmpty(),
        offerCounter = preferences[OFFER_COUNTER] ?: 0
    )

    /**
     * Needs the mutable preferences of a running edit; it overwrites all fourteen keys, so a model
     * read earlier and saved later undoes any single-key write made between the two.
     */
    fun writeSettings(preferences: MutablePreferences, settings: SettingsModel) {
        preferences[ANALYTICS_ENABLED] = settings.isAnalyticsEnabled()
        preferences[COUNTRY] = settings.getCountry()
        preferences[DARK_THEME] = settings.isDarkTheme()
        preferences[FAVORITE_TEAMS_ORDER] = settings.getFavoriteTeamsOrder()
        preferences[FIRST_LAUNCH] = settings.isFirstLaunch()
        preferences[FONT_SCALE] = settings.getFontScale()
        preferences[LANGUAGE] = settings.getLanguage()
        preferences[LAST_SYNC] = settings.getLastSync()
        preferences[MATCH_START_NOTIFICATIONS] = settings.isMatchStartNotifications()
        preferences[NOTIFICATIONS_ENABLED] = settings.isNotificationsEnabled()
        preferences[SEARCH_HISTORY] = settings.getSearchHistory()
        preferences[SOUND_ENABLED] = settings.isSoundEnabled()
        preferences[START_PAGE] = settings.getStartPage()
        preferences[OFFER_COUNTER] = settings.getOfferCounter()
    }

    /**
     * Cursor(id = "football", image = "a.png", defaultFilter = true) becomes a JSON object with id
     * "football", image "a.png" and default_filter true.
     */
    fun sportToString(sport: Cursor): String = JSONObject()
        .put(SPORT_ID, sport.id)
        .put(SPORT_IMAGE, sport.image)
        .put(SPORT_DEFAULT_FILTER, sport.defaultFilter)
        .toString()

    /**
     * An empty string gives null; a missing id or text that is not JSON throws JSONException,
     * while a missing image reads as "" and a missing default_filter as false.
     */
    fun sportFromString(value: String): Cursor? {
        if (value.isEmpty()) return null
        val json = JSONObject(value)
        return Cursor(
            id = json.getString(SPORT_ID),
            image = json.optString(SPORT_IMAGE),
            defaultFilter = json.optBoolean(SPORT_DEFAULT_FILTER)
        )
    }

    companion object {
        val ANALYTICS_ENABLED = booleanPreferencesKey("analytics_enabled")
        val COUNTRY = stringPreferencesKey("country")
        val DARK_THEME = booleanPreferencesKey("dark_theme")
        val FAVORITE_TEAMS_ORDER = stringPreferencesKey("favorite_teams_order")
        val FIRST_LAUNCH = booleanPreferencesKey("first_launch")
        val FONT_SCALE = floatPreferencesKey("font_scale")
        val LANGUAGE = stringPreferencesKey("language")
        val LAST_SYNC = stringPreferencesKey("last_sync")
        val MATCH_START_NOTIFICATIONS = booleanPreferencesKey("match_start_notifications")
        val NOTIFICATIONS_ENABLED = booleanPreferencesKey("notifications_enabled")
        val SEARCH_HISTORY = stringPreferencesKey("search_history")
        val SOUND_ENABLED = booleanPreferencesKey("sound_enabled")
        val START_PAGE = stringPreferencesKey("start_page")
        val OFFER_COUNTER = intPreferencesKey("offer_counter")

        /**
         * Field names inside the stored JSON; changing one stops older stored picks from reading
         * back.
         */
        private const val SPORT_ID = "id"
        private const val SPORT_IMAGE = "image"
        private const val SPORT_DEFAULT_FILTER = "default_filter"
    }
}
