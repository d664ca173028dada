/*
 * Builds the SetCustomEnvInteractor binding by passing a String from stageEndpointUrlProvider and
 * a SettingsRepository to ProfileModule.provideBuildTypeInteractor. get() reads both providers on
 * each call, and the static helper performs the same delegation with a null check on the result.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideBuildTypeInteractorFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetCustomEnvInteractor> {
    private final ProfileModule module;
    /**
     * A plain String binding whose value is decided by the component wiring; it is passed
     * unchanged as the module method's first argument.
     */
    private final Provider<String> stageEndpointUrlProvider;
    private final Provider<com.valvorix.feature.feature_profile.domain.repository.SettingsRepository> settingsRepositoryProvider;

    public ProfileModule_ProvideBuildTypeInteractorFactory(ProfileModule module, Provider<String> stageEndpointUrlProvider, Provider<com.valvorix.feature.feature_profile.domain.repository.SettingsRepository> settingsRepositoryProvider) {
        this.module = module;
        this.stageEndpointUrlProvider = stageEndpointUrlProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetCustomEnvInteractor get() {
        // Each get() calls both providers and the module method again, and no result is kept in
        // this factory between calls.
        return provideBuildTypeInteractor(module, stageEndpointUrlProvider.get(), settingsRepositoryProvider.get());
    }

    public static ProfileModule_ProvideBuildTypeInteractorFactory create(ProfileModule module, Provider<String> stageEndpointUrlProvider, Provider<com.valvorix.feature.feature_profile.domain.repository.SettingsRepository> settingsRepositoryProvider) {
        return new ProfileModule_ProvideBuildTypeInteractorFactory(module, stageEndpointUrlProvider, settingsRepositoryProvider);
    }

    public static com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetCustomEnvInteractor provideBuildTypeInteractor(ProfileModule instance, String stageEndpointUrl, com.valvorix.feature.feature_profile.domain.repository.SettingsRepository settingsRepository) {
        // A null return from the module method becomes a NullPointerException here instead of an
        // injected null.
        return Preconditions.checkNotNullFromProvides(instance.provideBuildTypeInteractor(stageEndpointUrl, settingsRepository));
    }
}
