/*
 * Produces a CopyCurrentPushTokenInteractor for the graph by calling
 * ProfileModule.provideDebugInfoInteractor with a SettingsRepository and an Android Context. get()
 * resolves both providers on each call, the repository first and then the Context, which matches
 * the module method's parameter order. A null result is rejected.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideDebugInfoInteractorFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CopyCurrentPushTokenInteractor> {
    private final ProfileModule module;
    private final Provider<com.valvorix.feature.feature_profile.domain.repository.SettingsRepository> settingsRepositoryProvider;
    /**
     * Source of the Context argument; which Context arrives is set by the component binding, not
     * by this class.
     */
    private final Provider<android.content.Context> contextProvider;

    public ProfileModule_ProvideDebugInfoInteractorFactory(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.repository.SettingsRepository> settingsRepositoryProvider, Provider<android.content.Context> contextProvider) {
        this.module = module;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CopyCurrentPushTokenInteractor get() {
        // Nothing is stored between calls, so every get() returns the module's result for the
        // repository and Context that the providers supply at that moment.
        return provideDebugInfoInteractor(module, settingsRepositoryProvider.get(), contextProvider.get());
    }

    public static ProfileModule_ProvideDebugInfoInteractorFactory create(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.repository.SettingsRepository> settingsRepositoryProvider, Provider<android.content.Context> contextProvider) {
        return new ProfileModule_ProvideDebugInfoInteractorFactory(module, settingsRepositoryProvider, contextProvider);
    }

    public static com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CopyCurrentPushTokenInteractor provideDebugInfoInteractor(ProfileModule instance, com.valvorix.feature.feature_profile.domain.repository.SettingsRepository settingsRepository, android.content.Context context) {
        // A NullPointerException is thrown if provideDebugInfoInteractor returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideDebugInfoInteractor(settingsRepository, context));
    }
}
