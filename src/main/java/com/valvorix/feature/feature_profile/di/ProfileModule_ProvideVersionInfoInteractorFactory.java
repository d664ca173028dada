/*
 * Dagger factory that supplies the CurrentCustomEnvInteractor from ProfileModule's
 * provideVersionInfoInteractor. Each get() resolves the production base url String and then the
 * SettingsRepository from their Providers, in that order. It passes both to the static provide
 * method, which calls the module and rejects null.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideVersionInfoInteractorFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CurrentCustomEnvInteractor> {
    private final ProfileModule module;
    /**
     * A String Provider; the component chooses which String binding feeds it, and its value is the
     * production url handed to the module.
     */
    private final Provider<String> prodBaseUrlProvider;
    private final Provider<com.valvorix.feature.feature_profile.domain.repository.SettingsRepository> settingsRepositoryProvider;

    public ProfileModule_ProvideVersionInfoInteractorFactory(ProfileModule module, Provider<String> prodBaseUrlProvider, Provider<com.valvorix.feature.feature_profile.domain.repository.SettingsRepository> settingsRepositoryProvider) {
        this.module = module;
        this.prodBaseUrlProvider = prodBaseUrlProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CurrentCustomEnvInteractor get() {
        return provideVersionInfoInteractor(module, prodBaseUrlProvider.get(), settingsRepositoryProvider.get());
    }

    public static ProfileModule_ProvideVersionInfoInteractorFactory create(ProfileModule module, Provider<String> prodBaseUrlProvider, Provider<com.valvorix.feature.feature_profile.domain.repository.SettingsRepository> settingsRepositoryProvider) {
        return new ProfileModule_ProvideVersionInfoInteractorFactory(module, prodBaseUrlProvider, settingsRepositoryProvider);
    }

    public static com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CurrentCustomEnvInteractor provideVersionInfoInteractor(ProfileModule instance, String prodBaseUrl, com.valvorix.feature.feature_profile.domain.repository.SettingsRepository settingsRepository) {
        // Throws a NullPointerException when the module returns null, so callers of get() always
        // receive an interactor.
        return Preconditions.checkNotNullFromProvides(instance.provideVersionInfoInteractor(prodBaseUrl, settingsRepository));
    }
}
