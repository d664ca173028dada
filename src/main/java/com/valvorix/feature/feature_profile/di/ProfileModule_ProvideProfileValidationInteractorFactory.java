/*
 * Supplies a UserEditNameInteractor via ProfileModule.provideProfileValidationInteractor from a
 * ProfileRepository. The type bound is the name-edit interactor, so anything requesting that type
 * receives the module's result through this factory.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideProfileValidationInteractorFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.edit.UserEditNameInteractor> {
    private final ProfileModule module;
    /**
     * Same repository type as the other profile interactor factories, fetched per get.
     */
    private final Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider;

    public ProfileModule_ProvideProfileValidationInteractorFactory(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.edit.UserEditNameInteractor get() {
        // The repository is resolved first, then the module builds the interactor, and nothing is
        // cached between calls.
        return provideProfileValidationInteractor(module, repositoryProvider.get());
    }

    public static ProfileModule_ProvideProfileValidationInteractorFactory create(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider) {
        return new ProfileModule_ProvideProfileValidationInteractorFactory(module, repositoryProvider);
    }

    public static com.valvorix.feature.feature_profile.domain.interactor.edit.UserEditNameInteractor provideProfileValidationInteractor(ProfileModule instance, com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository repository) {
        // The module must not return null; if it does, a NullPointerException is thrown here.
        return Preconditions.checkNotNullFromProvides(instance.provideProfileValidationInteractor(repository));
    }
}
