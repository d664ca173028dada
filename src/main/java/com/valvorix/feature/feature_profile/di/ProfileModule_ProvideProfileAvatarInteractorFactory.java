/*
 * Builds an UploadImageInteractor by taking a ProfileRepository from its provider and passing it
 * to ProfileModule.provideProfileAvatarInteractor. The graph wires the factory once through create
 * and then calls get whenever it needs an instance. The static provide method runs the same module
 * call without a factory object.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideProfileAvatarInteractorFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.edit.UploadImageInteractor> {
    private final ProfileModule module;
    /**
     * The repository comes from ProfileModule_ProvideProfileRepositoryFactory or whatever the
     * graph binds to ProfileRepository.
     */
    private final Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider;

    public ProfileModule_ProvideProfileAvatarInteractorFactory(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.edit.UploadImageInteractor get() {
        // Each call asks the provider again and calls the module again, and nothing is cached
        // here. Whether callers share one interactor depends on how this factory is scoped when it
        // is wired.
        return provideProfileAvatarInteractor(module, repositoryProvider.get());
    }

    public static ProfileModule_ProvideProfileAvatarInteractorFactory create(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider) {
        return new ProfileModule_ProvideProfileAvatarInteractorFactory(module, repositoryProvider);
    }

    public static com.valvorix.feature.feature_profile.domain.interactor.edit.UploadImageInteractor provideProfileAvatarInteractor(ProfileModule instance, com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository repository) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null interactor fails here rather than at its first use.
        return Preconditions.checkNotNullFromProvides(instance.provideProfileAvatarInteractor(repository));
    }
}
