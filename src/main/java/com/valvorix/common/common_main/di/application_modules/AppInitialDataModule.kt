/*
 * Builds a one-time snapshot of stored settings for app start-up and supplies the interactor that
 * picks the default base URL. provideAppInitialData runs its reads inside runBlocking, so the
 * caller waits until every read returns. It resolves the language first, turns it into a Locale,
 * and uses that locale to get the base URL. It then reads tokens, network options and feature
 * flags from the settings sources and packs them into one AppInitialData. The interactor it needs
 * comes from provideGetDefaultBaseUrlInteractor.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_main.domain.interactor.GetDefaultBaseUrlInteractor
import com.valvorix.common.common_main.domain.interactor.GetDefaultBaseUrlInteractorImpl
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_models.domain.settings.fromCode
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.language.LanguagesProvider
import com.valvorix.core.core_settings.di.SettingsCoreApi
import kotlinx.coroutines.runBlocking
import java.util.Locale

class AppInitialDataModule {

    /**
     * Blocks the calling thread until all reads finish, so a slow settings source delays whoever
     * calls this.
     */
    fun provideAppInitialData(
        languagesProvider: LanguagesProvider,
        settingsCoreApi: SettingsCoreApi,
        getDefaultBaseUrlInteractor: GetDefaultBaseUrlInteractor,
    ): AppInitialData = runBlocking {
        val languageCode = settingsCoreApi.settingsLocalSource().getLanguage()
        // The stored code is resolved together with the provider's current language, and the
        // result gives both the language and the country used for the locale.
        val languageValue = fromCode(
            languageCode,
            languagesProvider.getLanguages().current,
        )
        // With language "en" and country "US" this gives the locale en_US.
        val locale = Locale(languageValue.language, languageValue.country)

        // This call must stay after the locale is built, because the base URL is chosen per
        // locale.
        val baseUrl = getDefaultBaseUrlInteractor.getDefaultBaseUrl(locale)
        val accessToken = settingsCoreApi.userDataLocalSource().getAccessToken()
        val refreshToken = settingsCoreApi.userDataLocalSource().getRefreshToken()
        val apiHost = settingsCoreApi.networkSettingsLocalSource().getApiHost()
        val apiVersion = settingsCoreApi.networkSettingsLocalSource().getApiVersion()
        val deviceId = settingsCoreApi.settingsLocalSource().getDeviceId()
        val userId = settingsCoreApi.userDataLocalSource().getUserId()
        val analyticsEnabled = settingsCoreApi.settingsLocalSource().isAnalyticsEnabled()
        val notificationsEnabled = settingsCoreApi.settingsLocalSource().isNotificationsEnabled()
        val crashReportingEnabled = settingsCoreApi.settingsLocalSource().isCrashReportingEnabled()
        val sslPinningEnabled = settingsCoreApi.networkSettingsLocalSource().isSslPinningEnabled()
        val debugModeEnabled = settingsCoreApi.networkSettingsLocalSource().isDebugModeEnabled()
        val connectTimeout = settingsCoreApi.networkSettingsLocalSource().getConnectTimeout()
        val readTimeout = settingsCoreApi.networkSettingsLocalSource().getReadTimeout()
        val userAgent = settingsCoreApi.networkSettingsLocalSource().getUserAgent()
        val onboardingShown = settingsCoreApi.settingsLocalSource().isOnboardingShown()
        val appVersion = settingsCoreApi.settingsLocalSource().getAppVersion()

        // language keeps the raw stored code, while locale comes from the resolved value.
        AppInitialData(
            baseUrl = baseUrl,
            accessToken = accessToken,
            refreshToken = refreshToken,
            apiHost = apiHost,
            apiVersion = apiVersion,
            deviceId = deviceId,
            userId = userId,
            locale = locale,
            language = languageCode,
            isAnalyticsEnabled = analyticsEnabled,
            isNotificationsEnabled = notificationsEnabled,
            isCrashReportingEnabled = crashReportingEnabled,
            isSslPinningEnabled = sslPinningEnabled,
            isDebugModeEnabled = debugModeEnabled,
            connectTimeout = connectTimeout,
            readTimeout = readTimeout,
            userAgent = userAgent,
            isOnboardingShown = onboardingShown,
            appVersion = appVersion,
        )
    }

    /**
     * The interactor reads preferences through the provider obtained from commonUtilsApi.
     */
    fun provideGetDefaultBaseUrlInteractor(
        context: Context,
        commonUtilsApi: CommonUtilsApi,
    ): GetDefaultBaseUrlInteractor =
        GetDefaultBaseUrlInteractorImpl(
            context = context,
            preferencesProvider = commonUtilsApi.getPreferencesProvider(),
        )
}
