/*
 * Reads and writes the main activity's settings through MainSettingsDataSource and applies a
 * language change in two steps. setCurrentLocale switches the process's default locale at once and
 * remembers the choice in pendingLocale. A later restartApp hands that choice to AppCompat.
 * applyLanguage restores the stored language code independently of that pair. changeAppColorTheme
 * saves a whole new settings model in which only the theme differs.
 */
package com.valvorix.common.common_main.domain.interactor

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository
import com.valvorix.common.common_main.domain.models.MainActivitySettings
import com.valvorix.common.common_main.push.PushSettingsInteractor
import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.domain.models.SettingsModel
import kotlinx.coroutines.withContext
import java.util.Locale

class MainActivityInteractorImpl(
    private val mainSettings: MainSettingsDataSource,
    private val pushSettingsInteractor: PushSettingsInteractor,
    private val remoteSettingsSource: RemoteConfigSource,
    private val networkSettingSource: NetworkSettingsLocalSource,
    private val dispatcherProvider: DispatcherProvider,
    private val languagesProvider: LanguageRepository,
    private val appScopeProvider: CoroutineScopeProvider,
    private val hasUserActiveSubscriptionInteractor: SubscriptionsRepository
) : MainActivityInteractor {

    // The locale chosen by setCurrentLocale; restartApp applies it.
    @Volatile
    private var pendingLocale: LanguageSettings? = null

    /**
     * A stored dark theme is a theme the user changed; the language suggestion belongs to the
     * first launch only.
     */
    override suspend fun getSettings(): MainActivitySettings = MainActivitySettings(
        isAppColorsThemeChanged = mainSettings.getDarkTheme(),
        isLanguagePopupShown = !mainSettings.getFirstLaunch()
    )

    /**
     * Reads the same stored flag that getSettings reports as isAppColorsThemeChanged.
     */
    override suspend fun isDarkModeEnabled(): Boolean = mainSettings.getDarkTheme()

    /**
     * The repository's list is returned as is, with no copy or filtering, under the
     * LanguageSettings element type.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getAvailableLanguages(): List<LanguageSettings> =
        languagesProvider.supportedLanguages as List<LanguageSettings>

    /**
     * Taken from the language repository rather than from the code stored in mainSettings that
     * applyLanguage reads.
     */
    override suspend fun getCurrentLanguage(): LanguageSettings = languagesProvider.currentSettings

    override suspend fun setRawLocale(language: LanguageSettings) {
        // Only stores the value; unlike setCurrentLocale it neither changes the default locale nor
        // queues anything for restartApp.
        mainSettings.setLanguage(language.value)
    }

    override suspend fun setCurrentLocale(language: LanguageSettings) {
        // Uses both language and country codes, so formatting in this process follows the choice
        // before any restart; language pt with country BR gives pt_BR.
        Locale.setDefault(Locale(language.value.languageCode, language.value.countryCode))
        // A second call before restartApp replaces the first, so only the last choice is applied.
        pendingLocale = language
    }

    /**
     * Applying the application locales recreates the running activities in the new language.
     */
    override fun restartApp() {
        // With no pending choice, restartApp does nothing, so calling it before setCurrentLocale
        // or twice in a row changes no locale.
        val language = pendingLocale ?: return
        // Cleared before applying, so a later call cannot apply the same choice again.
        pendingLocale = null
        // Only the language code becomes the tag, so the pt_BR default set in setCurrentLocale is
        // applied here as the tag pt.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language.value.languageCode))
    }

    override suspend fun applyLanguage() {
        val code = mainSettings.getLanguage()
        // The stored code becomes the default locale with no country; an empty stored code leaves
        // the current default in place.
        if (code.isNotEmpty()) Locale.setDefault(Locale(code))
    }

    /**
     * The reads and the save all run on the IO dispatcher. Every other field is read back from
     * mainSettings and written again unchanged, and only darkTheme takes isDarkMode.
     */
    override suspend fun changeAppColorTheme(isDarkMode: Boolean) = withContext(dispatcherProvider.ioDispatcher) {
        // The offer counter is reachable only through SettingsLocalSource; when mainSettings is
        // another kind of source, current is null and offerCounter is saved as 0.
        val current = (mainSettings as? SettingsLocalSource)?.getMainSettings()
        mainSettings.saveSettings(
            SettingsModel(
                analyticsEnabled = mainSettings.getAnalyticsEnabled(),
                country = mainSettings.getCountry(),
                darkTheme = isDarkMode,
                favoriteTeamsOrder = mainSettings.getFavoriteTeamsOrder(),
                firstLaunch = mainSettings.getFirstLaunch(),
                fontScale = mainSettings.getFontScale(),
                language = mainSettings.getLanguage(),
                lastSync = mainSettings.getLastSync(),
                matchStartNotifications = mainSettings.getMatchStartNotifications(),
                notificationsEnabled = mainSettings.getNotificationsEnabled(),
                searchHistory = mainSettings.getSearchHistory(),
                soundEnabled = mainSettings.getSoundEnabled(),
                startPage = mainSettings.getStartPage(),
                offerCounter = current?.getOfferCounter() ?: 0
            )
        )
    }

    /**
     * Nothing this interactor reaches keeps data drawn for the old theme; the restart that follows
     * redraws every screen.
     */
    override suspend fun clearCacheData() = Unit
}
