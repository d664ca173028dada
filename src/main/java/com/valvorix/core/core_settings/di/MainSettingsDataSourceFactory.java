/*
 * Lets the dependency graph build a MainSettingsDataSource on demand. The factory holds the module
 * and three providers, and each get() pulls a value from every provider and passes them to
 * SettingsCoreModule.provideSettingsLocalSource. The static provide method does the same work for
 * callers that already hold the three arguments.
 */
package com.valvorix.core.core_settings.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider;
import com.valvorix.common.common_utils.language.LanguageRepository;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides MainSettingsDataSource from SettingsCoreModule.provideSettingsLocalSource.
 */
public final class MainSettingsDataSourceFactory implements Factory<MainSettingsDataSource> {
    /**
     * The module whose provide method does the actual construction; this factory only forwards to
     * it.
     */
    private final SettingsCoreModule module;
    private final Provider<DataStore<Preferences>> settingsDataStoreProvider;
    private final Provider<LanguageRepository> languagesProviderProvider;
    private final Provider<CoroutineScopeProvider> appScopeProviderProvider;

    public MainSettingsDataSourceFactory(SettingsCoreModule module, Provider<DataStore<Preferences>> settingsDataStoreProvider, Provider<LanguageRepository> languagesProviderProvider, Provider<CoroutineScopeProvider> appScopeProviderProvider) {
        this.module = module;
        this.settingsDataStoreProvider = settingsDataStoreProvider;
        this.languagesProviderProvider = languagesProviderProvider;
        this.appScopeProviderProvider = appScopeProviderProvider;
    }

    public static MainSettingsDataSourceFactory create(SettingsCoreModule module, Provider<DataStore<Preferences>> settingsDataStoreProvider, Provider<LanguageRepository> languagesProviderProvider, Provider<CoroutineScopeProvider> appScopeProviderProvider) {
        return new MainSettingsDataSourceFactory(module, settingsDataStoreProvider, languagesProviderProvider, appScopeProviderProvider);
    }

    public static MainSettingsDataSource provideSettingsLocalSource(SettingsCoreModule module, DataStore<Preferences> settingsDataStore, LanguageRepository languagesProvider, CoroutineScopeProvider appScopeProvider) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // a null source never reaches a consumer.
        return Preconditions.checkNotNullFromProvides(module.provideSettingsLocalSource(settingsDataStore, languagesProvider, appScopeProvider));
    }

    @Override
    public MainSettingsDataSource get() {
        // All three providers are asked again on every call. Whether the DataStore, language
        // repository and scope are shared or fresh depends on how those providers are scoped, not
        // on this class.
        return provideSettingsLocalSource(module, settingsDataStoreProvider.get(), languagesProviderProvider.get(), appScopeProviderProvider.get());
    }
}
