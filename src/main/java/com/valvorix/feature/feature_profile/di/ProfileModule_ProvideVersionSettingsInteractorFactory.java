/*
 * Dagger factory that supplies the CheckEnabledCustomEnvInteractor from ProfileModule's
 * provideVersionSettingsInteractor. It takes the same two inputs as the CurrentCustomEnvInteractor
 * factory: a production base url String and the SettingsRepository. Both hidden-settings
 * interactors therefore see the same url when the component feeds them the same bindings.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideVersionSettingsInteractorFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CheckEnabledCustomEnvInteractor> {
    private final ProfileModule module;
    private final Provider<String> prodBaseUrlProvider;
    private final Provider<com.valvorix.feature.feature_profile.domain.repository.SettingsRepository> settingsRepositoryProvider;

    public ProfileModule_ProvideVersionSettingsInteractorFactory(ProfileModule module, Provider<String> prodBaseUrlProvider, Provider<com.valvorix.feature.feature_profile.domain.repository.SettingsRepository> settingsRepositoryProvider) {
        this.module = module;
        this.prodBaseUrlProvider = prodBaseUrlProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CheckEnabledCustomEnvInteractor get() {
        // Both Providers are asked on every call and nothing is cached, so each get() makes a new
        // module call.
        return provideVersionSettingsInteractor(module, prodBaseUrlProvider.get(), settingsRepositoryProvider.get());
    }

    public static ProfileModule_ProvideVersionSettingsInteractorFactory create(ProfileModule module, Provider<String> prodBaseUrlProvider, Provider<com.valvorix.feature.feature_profile.domain.repository.SettingsRepository> settingsRepositoryProvider) {
        return new ProfileModule_ProvideVersionSettingsInteractorFactory(module, prodBaseUrlProvider, settingsRepositoryProvider);
    }

    public static com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CheckEnabledCustomEnvInteractor provideVersionSettingsInteractor(ProfileModule instance, String prodBaseUrl, com.valvorix.feature.feature_profile.domain.repository.SettingsRepository settingsRepository) {
        // A null from the module throws a NullPointerException here rather than reaching the
        // injected class.
        return Preconditions.checkNotNullFromProvides(instance.provideVersionSettingsInteractor(prodBaseUrl, settingsRepository));
    }
}
