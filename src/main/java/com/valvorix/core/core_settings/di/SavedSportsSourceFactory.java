/*
 * Assembles a SavedSportsLocalSource from three inputs: the main settings source, the preferences
 * DataStore and a SettingsMapper. Each is fetched from its provider when get() runs and passed to
 * SettingsCoreModule.provideSavedSportsSource. Building this source therefore also needs a
 * MainSettingsDataSource, which in turn needs the DataStore, a language repository and a coroutine
 * scope. A null from the module ends in an exception rather than a null source.
 */
package com.valvorix.core.core_settings.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.mapper.SettingsMapper;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides SavedSportsLocalSource from SettingsCoreModule.provideSavedSportsSource.
 */
public final class SavedSportsSourceFactory implements Factory<SavedSportsLocalSource> {
    private final SettingsCoreModule module;
    /**
     * The main settings source is a constructor input, so it must be resolvable in the graph
     * before a saved-sports source can be built.
     */
    private final Provider<MainSettingsDataSource> settingsLocalSourceProvider;
    private final Provider<DataStore<Preferences>> settingsDataStoreProvider;
    private final Provider<SettingsMapper> settingsMapperProvider;

    public SavedSportsSourceFactory(SettingsCoreModule module, Provider<MainSettingsDataSource> settingsLocalSourceProvider, Provider<DataStore<Preferences>> settingsDataStoreProvider, Provider<SettingsMapper> settingsMapperProvider) {
        this.module = module;
        this.settingsLocalSourceProvider = settingsLocalSourceProvider;
        this.settingsDataStoreProvider = settingsDataStoreProvider;
        this.settingsMapperProvider = settingsMapperProvider;
    }

    public static SavedSportsSourceFactory create(SettingsCoreModule module, Provider<MainSettingsDataSource> settingsLocalSourceProvider, Provider<DataStore<Preferences>> settingsDataStoreProvider, Provider<SettingsMapper> settingsMapperProvider) {
        return new SavedSportsSourceFactory(module, settingsLocalSourceProvider, settingsDataStoreProvider, settingsMapperProvider);
    }

    public static SavedSportsLocalSource provideSavedSportsSource(SettingsCoreModule module, MainSettingsDataSource settingsLocalSource, DataStore<Preferences> settingsDataStore, SettingsMapper settingsMapper) {
        // A null return from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideSavedSportsSource(settingsLocalSource, settingsDataStore, settingsMapper));
    }

    @Override
    public SavedSportsLocalSource get() {
        // All three providers are called on every get(), and none of their results are kept in
        // this factory.
        return provideSavedSportsSource(module, settingsLocalSourceProvider.get(), settingsDataStoreProvider.get(), settingsMapperProvider.get());
    }
}
