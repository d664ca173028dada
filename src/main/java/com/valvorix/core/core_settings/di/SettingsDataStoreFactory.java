/*
 * Turns a Context into the preferences DataStore that the settings sources read and write. It
 * forwards the context from its provider to SettingsCoreModule.provideSettingsDataStore on each
 * get() and rejects a null result.
 */
package com.valvorix.core.core_settings.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides DataStore<Preferences> from SettingsCoreModule.provideSettingsDataStore.
 */
public final class SettingsDataStoreFactory implements Factory<DataStore<Preferences>> {
    private final SettingsCoreModule module;
    private final Provider<Context> contextProvider;

    public SettingsDataStoreFactory(SettingsCoreModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static SettingsDataStoreFactory create(SettingsCoreModule module, Provider<Context> contextProvider) {
        return new SettingsDataStoreFactory(module, contextProvider);
    }

    public static DataStore<Preferences> provideSettingsDataStore(SettingsCoreModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideSettingsDataStore(context));
    }

    @Override
    public DataStore<Preferences> get() {
        // AndroidX DataStore allows only one active instance per file, so this binding relies on
        // being scoped to a single instance; each unscoped get() calls the module again.
        return provideSettingsDataStore(module, contextProvider.get());
    }
}
