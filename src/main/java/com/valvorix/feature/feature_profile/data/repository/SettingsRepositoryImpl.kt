/*
 * Reads and writes the profile settings across several stores. getSettings gathers them on the IO
 * dispatcher into one UserSettings. Each setter writes its flag into both the main settings and
 * the user data, except social notifications, which go to the server through the push settings
 * source before the local copy changes. The custom environment address lives only in this
 * instance's memory.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.feature.feature_profile.domain.model.UserSettings
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository
import kotlinx.coroutines.withContext

/**
 * News and match notifications and the theme live in the main settings, the social (push)
 * notifications in the user's data and on the server.
 */
class SettingsRepositoryImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val userDataLocalSource: UserDataLocalSource,
    private val pushSettingsNetworkSource: PushSettingsNetworkSource,
    private val networkSettingsLocalSource: NetworkSettingsLocalSource,
    private val dispatcherProvider: DispatcherProvider,
    private val languageRepository: LanguageRepository,
    private val resultHandler: ResultHandler,
) : SettingsRepository {

    /**
     * Volatile, so a value set on one thread is seen by the next read on another. It is never
     * written to storage, so a new repository instance starts at null.
     */
    @Volatile
    private var customEnvUrl: String? = null

    /**
     * The storage reads run on the IO dispatcher, off the caller's thread. language is null when
     * the language repository has no current settings.
     */
    override suspend fun getSettings(): UserSettings = withContext(dispatcherProvider.ioDispatcher) {
        UserSettings(
            newsNotifications = settingsLocalSource.getNotificationsEnabled(),
            socialNotifications = userDataLocalSource.getPushSettings(),
            matchEventsNotifications = settingsLocalSource.getMatchStartNotifications(),
            darkMode = settingsLocalSource.getDarkTheme(),
            language = languageRepository.currentSettings?.value,
        )
    }

    override suspend fun setNewsNotifications(enable: Boolean): Boolean {
        // Main settings are written before the user data. The method returns the requested value,
        // not a value read back from storage.
        settingsLocalSource.setNotificationsEnabled(enable)
        userDataLocalSource.setIsNewsEnabled(enable)
        return enable
    }

    /**
     * The server learns the new value first; when it can't be told, the stored value stays.
     */
    override suspend fun setSocialNotifications(enable: Boolean): Boolean {
        val sent = resultHandler.handle {
            // The push token and the cached ads-disabled flag are read from local storage for each
            // update, so the server always receives both together with the new notification value.
            pushSettingsNetworkSource.updatePushSettings(
                token = userDataLocalSource.getPushToken(),
                isNotificationsEnabled = enable,
                isAdsDisabled = networkSettingsLocalSource.isAdsDisabledCached(),
            )
        }
        sent.getOrThrow()
        userDataLocalSource.setNotificationsEnabled(enable)
        return enable
    }

    override suspend fun setMatchEventsNotifications(enable: Boolean): Boolean {
        settingsLocalSource.setMatchStartNotifications(enable)
        userDataLocalSource.setIsMatchesEnabled(enable)
        return enable
    }

    override suspend fun getPushToken(): String = userDataLocalSource.getPushToken()

    override fun getCustomEnvUrl(): String? = customEnvUrl

    override fun setCustomEnvUrl(url: String?) {
        customEnvUrl = url
    }
}
