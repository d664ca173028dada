/*
 * Dagger module that builds the settings data layer around one Preferences DataStore, which it
 * takes from the Context. The network, main, user and saved-sports local sources all read and
 * write that DataStore. The saved-sports source also needs the main settings source and the
 * mapper, so resolving it makes Dagger run provideSettingsLocalSource first. No provider here has
 * a scope annotation, so each injection point gets a new mapper and source object. The DataStore
 * comes from a lazy delegate and is not rebuilt on each call.
 */
package com.valvorix.core.core_settings.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.datastore.preferences.core.Preferences
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider
import com.valvorix.common.common_utils.language.LanguageRepository
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSourceImpl
import com.valvorix.core.core_settings.data.mapper.SettingsMapper
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSourceImpl
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSourceImpl
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSourceImpl
import com.valvorix.core.core_settings.data.SettingsDataStore
import dagger.Module
import dagger.Provides

@Module
class SettingsCoreModule {

    @Provides
    fun provideSettingsMapper(): SettingsMapper = SettingsMapper()

    @Provides
    fun provideSettingsDataStore(context: Context): DataStore<Preferences> {
        // Reads the delegated property below, so the first call creates the DataStore and later
        // calls return that same object.
        return context.settingsDataStore
    }

    @Provides
    fun provideNetworkSettingsSource(settingsDataStore: DataStore<Preferences>): NetworkSettingsLocalSource {
        return NetworkSettingsLocalSourceImpl(settingsDataStore)
    }

    /**
     * The main source also gets a LanguageRepository and an app-wide coroutine scope provider, so
     * it can work outside any single screen's lifetime.
     */
    @Provides
    fun provideSettingsLocalSource(
        settingsDataStore: DataStore<Preferences>,
        languagesProvider: LanguageRepository,
        appScopeProvider: CoroutineScopeProvider,
    ): MainSettingsDataSource {
        return SettingsLocalSourceImpl(
            settingsDataStore = settingsDataStore,
            languagesProvider = languagesProvider,
            appScopeProvider = appScopeProvider
        )
    }

    @Provides
    fun provideUserDataSource(settingsDataStore: DataStore<Preferences>): UserDataLocalSource {
        return UserDataLocalSourceImpl(settingsDataStore)
    }

    /**
     * Depends on MainSettingsDataSource, so every saved-sports source Dagger builds comes with its
     * own main settings source.
     */
    @Provides
    fun provideSavedSportsSource(
        settingsLocalSource: MainSettingsDataSource,
        settingsDataStore: DataStore<Preferences>,
        settingsMapper: SettingsMapper
    ): SavedSportsLocalSource {
        return SavedSportsLocalSourceImpl(
            settingsLocalSource = settingsLocalSource,
            settingsDataStore = settingsDataStore,
            settingsMapper = settingsMapper
        )
    }

    /**
     * Member extension delegate: the DataStore is created on the first read, backed by the named
     * file with SettingsDataStore as its serializer, and cached by the delegate for later reads.
     */
    private val Context.settingsDataStore: DataStore<Preferences> by dataStore(
        fileName = "user_prefs.proto",
        serializer = SettingsDataStore
    )
}
