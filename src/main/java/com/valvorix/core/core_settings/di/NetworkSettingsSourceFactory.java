/*
 * Builds a NetworkSettingsLocalSource for the dependency graph. On each get() it takes the
 * settings DataStore from its provider and passes it to
 * SettingsCoreModule.provideNetworkSettingsSource, and it rejects a null result with an exception.
 */
package com.valvorix.core.core_settings.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides NetworkSettingsLocalSource from SettingsCoreModule.provideNetworkSettingsSource.
 */
public final class NetworkSettingsSourceFactory implements Factory<NetworkSettingsLocalSource> {
    private final SettingsCoreModule module;
    /**
     * Supplies the same preferences DataStore type the other settings sources receive; whether
     * they get one instance depends on this provider's scope.
     */
    private final Provider<DataStore<Preferences>> settingsDataStoreProvider;

    public NetworkSettingsSourceFactory(SettingsCoreModule module, Provider<DataStore<Preferences>> settingsDataStoreProvider) {
        this.module = module;
        this.settingsDataStoreProvider = settingsDataStoreProvider;
    }

    public static NetworkSettingsSourceFactory create(SettingsCoreModule module, Provider<DataStore<Preferences>> settingsDataStoreProvider) {
        return new NetworkSettingsSourceFactory(module, settingsDataStoreProvider);
    }

    public static NetworkSettingsLocalSource provideNetworkSettingsSource(SettingsCoreModule module, DataStore<Preferences> settingsDataStore) {
        return Preconditions.checkNotNullFromProvides(module.provideNetworkSettingsSource(settingsDataStore));
    }

    @Override
    public NetworkSettingsLocalSource get() {
        // Each get() calls into the module again, and this class keeps no result; any reuse has to
        // come from the component holding the factory.
        return provideNetworkSettingsSource(module, settingsDataStoreProvider.get());
    }
}
