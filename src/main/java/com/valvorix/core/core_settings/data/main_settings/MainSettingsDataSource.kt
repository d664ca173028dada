/*
 * Declares the suspend reads of the main settings and a mix of writes: most values are saved only
 * as a whole model through saveSettings, while language, the two notification flags, update
 * interval and video quality each have their own setter. The social notifications description is a
 * one-time flag: shouldShowSocialNotificationsDescription stays true until
 * markSocialNotificationsDescriptionShown is called.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.core.core_settings.domain.models.SettingsModel

/**
 * The app's settings kept on the device.
 */
interface MainSettingsDataSource {
    suspend fun getAnalyticsEnabled(): Boolean

    suspend fun getCountry(): String

    suspend fun getDarkTheme(): Boolean

    suspend fun getFavoriteTeamsOrder(): String

    suspend fun getFirstLaunch(): Boolean

    suspend fun getFontScale(): Float

    /**
     * SavedSportsLocalSourceImpl builds its storage key from this value.
     */
    suspend fun getLanguage(): String

    suspend fun getLastSync(): String

    suspend fun getMatchStartNotifications(): Boolean

    suspend fun getNotificationsEnabled(): Boolean

    suspend fun getSearchHistory(): String

    suspend fun getSoundEnabled(): Boolean

    suspend fun getStartPage(): String

    /**
     * Persists a whole SettingsModel at once rather than field by field.
     */
    suspend fun saveSettings(settingsModel: SettingsModel)

    suspend fun setLanguage(languageValue: LanguageValue)

    suspend fun setNotificationsEnabled(enabled: Boolean)

    suspend fun setMatchStartNotifications(enabled: Boolean)

    suspend fun setUpdateInterval(interval: Int)

    suspend fun setVideoQuality(quality: Int)

    suspend fun shouldShowSocialNotificationsDescription(): Boolean

    suspend fun markSocialNotificationsDescriptionShown()
}
