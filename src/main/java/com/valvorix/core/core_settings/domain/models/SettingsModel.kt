/*
 * Holds the main settings as private read-only values behind explicit isX and getX functions, so
 * no property can be reassigned after construction. Values such as the favourite teams order,
 * search history and last sync are each kept as a single String, exactly as passed in.
 */
package com.valvorix.core.core_settings.domain.models

/**
 * Snapshot of the main settings; change a value by building a new instance.
 */
class SettingsModel(
    private val analyticsEnabled: Boolean,
    private val country: String,
    private val darkTheme: Boolean,
    private val favoriteTeamsOrder: String,
    private val firstLaunch: Boolean,
    private val fontScale: Float,
    private val language: String,
    private val lastSync: String,
    private val matchStartNotifications: Boolean,
    private val notificationsEnabled: Boolean,
    private val searchHistory: String,
    private val soundEnabled: Boolean,
    private val startPage: String,
    private val offerCounter: Int
) {
    fun isAnalyticsEnabled() = analyticsEnabled

    fun getCountry() = country

    fun isDarkTheme() = darkTheme

    fun getFavoriteTeamsOrder() = favoriteTeamsOrder

    fun isFirstLaunch() = firstLaunch

    /**
     * Returned as given; this class enforces no range on the scale.
     */
    fun getFontScale() = fontScale

    fun getLanguage() = language

    fun getLastSync() = lastSync

    fun isMatchStartNotifications() = matchStartNotifications

    fun isNotificationsEnabled() = notificationsEnabled

    fun getSearchHistory() = searchHistory

    fun isSoundEnabled() = soundEnabled

    fun getStartPage() = startPage

    /**
     * A plain Int with no bounds or overflow check in this class.
     */
    fun getOfferCounter() = offerCounter
}
