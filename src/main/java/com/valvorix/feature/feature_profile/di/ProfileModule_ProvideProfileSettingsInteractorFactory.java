/*
 * Supplies a UserInteractor from a ProfileRepository through
 * ProfileModule.provideProfileSettingsInteractor. The bound type is UserInteractor even though the
 * factory is named for settings, and it shares its repository input with the other profile
 * interactor factories.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideProfileSettingsInteractorFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.user.UserInteractor> {
    private final ProfileModule module;
    /**
     * Each get resolves the repository again through this provider.
     */
    private final Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider;

    public ProfileModule_ProvideProfileSettingsInteractorFactory(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.user.UserInteractor get() {
        // The repository is fetched and then the module is called, and the result is not kept.
        return provideProfileSettingsInteractor(module, repositoryProvider.get());
    }

    public static ProfileModule_ProvideProfileSettingsInteractorFactory create(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider) {
        return new ProfileModule_ProvideProfileSettingsInteractorFactory(module, repositoryProvider);
    }

    public static com.valvorix.feature.feature_profile.domain.interactor.user.UserInteractor provideProfileSettingsInteractor(ProfileModule instance, com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository repository) {
        // Turns a null interactor from the module into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideProfileSettingsInteractor(repository));
    }
}
