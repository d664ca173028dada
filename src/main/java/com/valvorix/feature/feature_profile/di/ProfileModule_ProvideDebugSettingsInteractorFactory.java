/*
 * Gives the graph a HiddenSettingsInteractor by passing a SettingsRepository from its provider to
 * ProfileModule.provideDebugSettingsInteractor. The factory keeps only the module and the
 * provider, and each request calls through to the module again.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideDebugSettingsInteractorFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsInteractor> {
    private final ProfileModule module;
    /**
     * Read only when get() runs, so creating the factory does not obtain a SettingsRepository.
     */
    private final Provider<com.valvorix.feature.feature_profile.domain.repository.SettingsRepository> settingsRepositoryProvider;

    public ProfileModule_ProvideDebugSettingsInteractorFactory(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.repository.SettingsRepository> settingsRepositoryProvider) {
        this.module = module;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsInteractor get() {
        // Each call invokes the same module method after a fresh provider lookup; any sharing of
        // instances is decided by the module and the provider.
        return provideDebugSettingsInteractor(module, settingsRepositoryProvider.get());
    }

    public static ProfileModule_ProvideDebugSettingsInteractorFactory create(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.repository.SettingsRepository> settingsRepositoryProvider) {
        return new ProfileModule_ProvideDebugSettingsInteractorFactory(module, settingsRepositoryProvider);
    }

    public static com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsInteractor provideDebugSettingsInteractor(ProfileModule instance, com.valvorix.feature.feature_profile.domain.repository.SettingsRepository settingsRepository) {
        // A null from the module is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideDebugSettingsInteractor(settingsRepository));
    }
}
