/*
 * Builds the UserDataLocalSource from the preferences DataStore via
 * SettingsCoreModule.provideUserDataSource. The profile repositories read the device user's id,
 * push token and notification flags from this source.
 */
package com.valvorix.core.core_settings.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.valvorix.core.core_settings.data.user.UserDataLocalSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides UserDataLocalSource from SettingsCoreModule.provideUserDataSource.
 */
public final class UserDataSourceFactory implements Factory<UserDataLocalSource> {
    private final SettingsCoreModule module;
    /**
     * This is the only input. Each get() reads it anew and passes it straight to the module, whose
     * result must not be null.
     */
    private final Provider<DataStore<Preferences>> settingsDataStoreProvider;

    public UserDataSourceFactory(SettingsCoreModule module, Provider<DataStore<Preferences>> settingsDataStoreProvider) {
        this.module = module;
        this.settingsDataStoreProvider = settingsDataStoreProvider;
    }

    public static UserDataSourceFactory create(SettingsCoreModule module, Provider<DataStore<Preferences>> settingsDataStoreProvider) {
        return new UserDataSourceFactory(module, settingsDataStoreProvider);
    }

    public static UserDataLocalSource provideUserDataSource(SettingsCoreModule module, DataStore<Preferences> settingsDataStore) {
        return Preconditions.checkNotNullFromProvides(module.provideUserDataSource(settingsDataStore));
    }

    @Override
    public UserDataLocalSource get() {
        return provideUserDataSource(module, settingsDataStoreProvider.get());
    }
}
