/*
 * Implements the device settings on one preferences DataStore. The main settings travel as a whole
 * SettingsModel through SettingsMapper, and every single main getter builds that model and picks
 * one field from it; all other values go through the small read and write helpers, one key each.
 * Defaults for absent keys are applied when reading and are never written back, with the single
 * exception of the device id, which is created and stored on first request. Each write is its own
 * DataStore edit, so separate setter calls are not combined into one transaction.
 */
package com.valvorix.core.core_settings.data.main_settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.core.core_settings.data.mapper.SettingsMapper
import com.valvorix.core.core_settings.domain.models.PushSettings
import com.valvorix.core.core_settings.domain.models.SettingsModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.TimeZone
import java.util.UUID

class SettingsLocalSourceImpl(
    private val settingsDataStore: DataStore<Preferences>,
    private val languagesProvider: LanguageRepository,
    private val appScopeProvider: CoroutineScopeProvider,
) : SettingsLocalSource {

    /**
     * SettingsMapper has no state, so one private instance serves every call.
     */
    private val settingsMapper = SettingsMapper()

    /**
     * Takes the latest stored snapshot and gives null for a key never written, leaving each caller
     * to pick its default.
     */
    private suspend fun <T> read(key: Preferences.Key<T>): T? = settingsDataStore.data.first()[key]

    /**
     * One edit per call: DataStore applies it atomically and the call returns after the change is
     * written.
     */
    private suspend fun <T> write(key: Preferences.Key<T>, value: T) {
        settingsDataStore.edit { it[key] = value }
    }

    private fun defaultLanguage(): String = languagesProvider.getDefaultSettings().value.languageCode

    /**
     * Every call reads a fresh snapshot; absent keys take the mapper's defaults and the language
     * falls back to defaultLanguage().
     */
    override suspend fun getMainSettings(): SettingsModel =
        settingsMapper.toSettingsModel(settingsDataStore.data.first(), defaultLanguage())

    /**
     * Writes every main field, defaults included, so after the first save the keys exist and later
     * reads no longer fall back to defaults.
     */
    override suspend fun saveSettings(settingsModel: SettingsModel) {
        settingsDataStore.edit { settingsMapper.writeSettings(it, settingsModel) }
    }

    /**
     * Each of these getters takes its own snapshot, so reading two fields in a row can mix values
     * from before and after a write made in between.
     */
    override suspend fun getAnalyticsEnabled(): Boolean = getMainSettings().isAnalyticsEnabled()

    override suspend fun getCountry(): String = getMainSettings().getCountry()

    override suspend fun getDarkTheme(): Boolean = getMainSettings().isDarkTheme()

    override suspend fun getFavoriteTeamsOrder(): String = getMainSettings().getFavoriteTeamsOrder()

    override suspend fun getFirstLaunch(): Boolean = getMainSettings().isFirstLaunch()

    override suspend fun getFontScale(): Float = getMainSettings().getFontScale()

    override suspend fun getLanguage(): String = getMainSettings().getLanguage()

    override suspend fun getLastSync(): String = getMainSettings().getLastSync()

    override suspend fun getMatchStartNotifications(): Boolean = getMainSettings().isMatchStartNotifications()

    override suspend fun getNotificationsEnabled(): Boolean = getMainSettings().isNotificationsEnabled()

    override suspend fun getSearchHistory(): String = getMainSettings().getSearchHistory()

    override suspend fun getSoundEnabled(): Boolean = getMainSettings().isSoundEnabled()

    override suspend fun getStartPage(): String = getMainSettings().getStartPage()

    /**
     * Written in the app scope, so the change is kept even when the caller's screen goes away
     * while the language switches.
     */
    override suspend fun setLanguage(languageValue: LanguageValue) {
        // join() makes the caller wait for the write; if the caller is cancelled, join throws but
        // the launched write still finishes in the app scope.
        appScopeProvider.getScope().launch { write(SettingsMapper.LANGUAGE, languageValue.languageCode) }.join()
    }

    /**
     * Uses the mapper's own key, so the value shows up in getMainSettings and is overwritten by
     * the next saveSettings.
     */
    override suspend fun setNotificationsEnabled(enabled: Boolean) = write(SettingsMapper.NOTIFICATIONS_ENABLED, enabled)

    override suspend fun setMatchStartNotifications(enabled: Boolean) = write(SettingsMapper.MATCH_START_NOTIFICATIONS, enabled)

    override suspend fun setUpdateInterval(interval: Int) = write(UPDATE_INTERVAL, interval)

    override suspend fun setVideoQuality(quality: Int) = write(VIDEO_QUALITY, quality)

    /**
     * A never-written key reads as null and null != true, so the description shows until
     * markSocialNotificationsDescriptionShown has run.
     */
    override suspend fun shouldShowSocialNotificationsDescription(): Boolean =
        read(SOCIAL_NOTIFICATIONS_DESCRIPTION_SHOWN) != true

    override suspend fun markSocialNotificationsDescriptionShown() = write(SOCIAL_NOTIFICATIONS_DESCRIPTION_SHOWN, true)

    /**
     * Comes from the language repository's current settings, not from the stored language key that
     * getLanguage reads.
     */
    override suspend fun getAppLanguage(): String = languagesProvider.getCurrentSettings().value.languageCode

    /**
     * Made once, on the first request, and kept from then on.
     */
    override suspend fun getDeviceId(): String {
        // Filled inside the edit lambda, which has finished by the time edit returns.
        var deviceId = ""
        // Reading and creating the id in one edit keeps two concurrent first calls from storing
        // different ids, since DataStore runs edits one after another; later calls find the key
        // and return it unchanged.
        settingsDataStore.edit { preferences ->
            deviceId = preferences[DEVICE_ID] ?: UUID.randomUUID().toString().also { preferences[DEVICE_ID] = it }
        }
        return deviceId
    }

    override suspend fun getProfileId(): String = read(PROFILE_ID).orEmpty()

    /**
     * The fallback is the device's current zone id, for example "Europe/Berlin", and it is not
     * stored, so it follows the device's zone while the key is absent.
     */
    override suspend fun getSelectedTimeZone(): String = read(SELECTED_TIME_ZONE) ?: TimeZone.getDefault().id

    /**
     * An absent key counts as a first session, so a fresh install reads true until
     * setFirstSession(false).
     */
    override suspend fun isFirstSession(): Boolean = read(FIRST_SESSION) ?: true

    override suspend fun setFirstSession(firstSession: Boolean) = write(FIRST_SESSION, firstSession)

    override suspend fun getPushToken(): String = read(PUSH_TOKEN).orEmpty()

    override suspend fun setPushToken(token: String) = write(PUSH_TOKEN, token)

    /**
     * One snapshot serves all four values; a topic never stored counts as on.
     */
    override suspend fun getPushSettings(): PushSettings {
        val preferences = settingsDataStore.data.first()
        return PushSettings(
            pushToken = preferences[PUSH_TOKEN].orEmpty(),
            notificationTopNews = preferences[NOTIFICATION_TOP_NEWS] ?: true,
            notificationLiveScores = preferences[NOTIFICATION_LIVE_SCORES] ?: true,
            notificationLineUps = preferences[NOTIFICATION_LINE_UPS] ?: true
        )
    }

    /**
     * A topic's choice is kept only when the server took it. The line-ups choice is not handed
     * over, so its stored value stays as it was.
     */
    override suspend fun savePushSettingsResults(
        topNewsResult: OperationResult<*>,
        notificationTopNews: Boolean,
        liveScoresResult: OperationResult<*>,
        notificationLiveScores: Boolean,
        lineUpsResult: OperationResult<*>
    ) {
        // Both conditional writes share one edit, so they are committed together. For example, top
        // news Success and live scores failing stores only the top-news choice, and the
        // live-scores flag keeps its old value or, if never stored, reads true.
        settingsDataStore.edit { preferences ->
            if (topNewsResult is OperationResult.Success) preferences[NOTIFICATION_TOP_NEWS] = notificationTopNews
            if (liveScoresResult is OperationResult.Success) preferences[NOTIFICATION_LIVE_SCORES] = notificationLiveScores
        }
    }

    override suspend fun getCustomHeaders(): String = read(CUSTOM_HEADERS).orEmpty()

    override suspend fun setCustomHeaders(value: String) = write(CUSTOM_HEADERS, value)

    /**
     * These flags read false until their setter has stored a value.
     */
    override suspend fun getFakePremiumEnabled(): Boolean = read(FAKE_PREMIUM_ENABLED) ?: false

    override suspend fun setFakePremiumEnabled(enabled: Boolean) = write(FAKE_PREMIUM_ENABLED, enabled)

    override suspend fun getFirebaseTestAppEnabled(): Boolean = read(FIREBASE_TEST_APP_ENABLED) ?: false

    override suspend fun setFirebaseTestAppEnabled(enabled: Boolean) = write(FIREBASE_TEST_APP_ENABLED, enabled)

    override suspend fun getLogServerIsEnabledFlag(): Boolean = read(LOG_SERVER_ENABLED) ?: false

    override suspend fun setLogServerIsEnabledFlag(enabled: Boolean) = write(LOG_SERVER_ENABLED, enabled)

    override suspend fun getNetworkMonitorIsEnabledFlag(): Boolean = read(NETWORK_MONITOR_ENABLED) ?: false

    override suspend fun setNetworkMonitorIsEnabledFlag(enabled: Boolean) = write(NETWORK_MONITOR_ENABLED, enabled)

    override suspend fun getOnboardingShownFlag(): Boolean = read(ONBOARDING_SHOWN) ?: false

    override suspend fun setOnboardingShownFlag(shown: Boolean) = write(ONBOARDING_SHOWN, shown)

    /**
     * Counters read 0 when absent and are set, not incremented: counting up is a get and a set
     * from the caller, two separate transactions.
     */
    override suspend fun getOnboardingActivationCounter(): Int = read(ONBOARDING_ACTIVATION_COUNTER) ?: 0

    override suspend fun setOnboardingActivationCounter(counter: Int) = write(ONBOARDING_ACTIVATION_COUNTER, counter)

    override suspend fun getTableHintCounter(): Int = read(TABLE_HINT_COUNTER) ?: 0

    override suspend fun setTableHintCounter(counter: Int) = write(TABLE_HINT_COUNTER, counter)

    override suspend fun getSuspendedHintDismissed(): Boolean = read(SUSPENDED_HINT_DISMISSED) ?: false

    override suspend fun setSuspendedHintDismissed(dismissed: Boolean) = write(SUSPENDED_HINT_DISMISSED, dismissed)

    override suspend fun getPlayerMatchStatsHintShownCount(): Int = read(PLAYER_STATS_HINT_SHOWN_COUNT) ?: 0

    override suspend fun savePlayerMatchStatsHintShownCount(count: Int) = write(PLAYER_STATS_HINT_SHOWN_COUNT, count)

    override suspend fun getPlayerMatchStatsHintDismissed(): Boolean = read(PLAYER_STATS_HINT_DISMISSED) ?: false

    override suspend fun savePlayerMatchStatsHintDismissed(dismissed: Boolean) =
        write(PLAYER_STATS_HINT_DISMISSED, dismissed)

    /**
     * Empty when the date was never stored; the string is kept exactly as the caller passes it.
     */
    override suspend fun getLastShowFBDeprecationDate(): String = read(LAST_FB_DEPRECATION_DATE).orEmpty()

    override suspend fun setLastShowFBDeprecationDate(date: String) = write(LAST_FB_DEPRECATION_DATE, date)

    /**
     * Reads 0 when never stored.
     */
    override suspend fun getLastSpecialOfferShownTime(): Long = read(LAST_SPECIAL_OFFER_TIME) ?: 0L

    override suspend fun setLastSpecialOfferShownTime(time: Long) = write(LAST_SPECIAL_OFFER_TIME, time)

    /**
     * The subscription flags also read false when absent.
     */
    override suspend fun isSubscriptionEventSent(): Boolean = read(SUBSCRIPTION_EVENT_SENT) ?: false

    override suspend fun setSubscriptionEventSent(sent: Boolean) = write(SUBSCRIPTION_EVENT_SENT, sent)

    override suspend fun isSubscriptionFeedbackShown(): Boolean = read(SUBSCRIPTION_FEEDBACK_SHOWN) ?: false

    /**
     * The string names are the keys in the stored file: renaming one makes its stored value
     * unreachable, and a name shared with another source's key reads and writes the same value.
     */
    private companion object {
        val UPDATE_INTERVAL = intPreferencesKey("update_interval")
        val VIDEO_QUALITY = intPreferencesKey("video_quality")
        val SOCIAL_NOTIFICATIONS_DESCRIPTION_SHOWN = booleanPreferencesKey("social_notifications_description_shown")
        val DEVICE_ID = stringPreferencesKey("device_id")
        val PROFILE_ID = stringPreferencesKey("profile_id")
        val SELECTED_TIME_ZONE = stringPreferencesKey("selected_time_zone")
        val FIRST_SESSION = booleanPreferencesKey("first_session")
        val PUSH_TOKEN = stringPreferencesKey("push_token")
        val NOTIFICATION_TOP_NEWS = booleanPreferencesKey("notification_top_news")
        val NOTIFICATION_LIVE_SCORES = booleanPreferencesKey("notification_live_scores")
        val NOTIFICATION_LINE_UPS = booleanPreferencesKey("notification_line_ups")
        val CUSTOM_HEADERS = stringPreferencesKey("custom_headers")
        val FAKE_PREMIUM_ENABLED = booleanPreferencesKey("fake_premium_enabled")
        val FIREBASE_TEST_APP_ENABLED = booleanPreferencesKey("firebase_test_app_enabled")
        val LOG_SERVER_ENABLED = booleanPreferencesKey("log_server_enabled")
        val NETWORK_MONITOR_ENABLED = booleanPreferencesKey("network_monitor_enabled")
        val ONBOARDING_SHOWN = booleanPreferencesKey("onboarding_shown")
        val ONBOARDING_ACTIVATION_COUNTER = intPreferencesKey("onboarding_activation_counter")
        val TABLE_HINT_COUNTER = intPreferencesKey("table_hint_counter")
        val SUSPENDED_HINT_DISMISSED = booleanPreferencesKey("suspended_hint_dismissed")
        val PLAYER_STATS_HINT_SHOWN_COUNT = intPreferencesKey("player_stats_hint_shown_count")
        val PLAYER_STATS_HINT_DISMISSED = booleanPreferencesKey("player_stats_hint_dismissed")
        val LAST_FB_DEPRECATION_DATE = stringPreferencesKey("last_fb_deprecation_date")
        val LAST_SPECIAL_OFFER_TIME = longPreferencesKey("last_special_offer_time")
        val SUBSCRIPTION_EVENT_SENT = booleanPreferencesKey("subscription_event_sent")
        val SUBSCRIPTION_FEEDBACK_SHOWN = booleanPreferencesKey("subscription_feedback_shown")
    }
}
