/*
 * Supplies a ProfileInfoInteractor built by ProfileModule.provideProfileInfoInteractor from a
 * ProfileRepository, the same repository type that the repository factory in this package
 * produces. Wiring goes through create and on-demand construction through get, and both reach the
 * same static method.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideProfileInfoInteractorFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileInfoInteractor> {
    private final ProfileModule module;
    private final Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider;

    public ProfileModule_ProvideProfileInfoInteractorFactory(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.user.ProfileInfoInteractor get() {
        // The repository is resolved before the module method runs, so if the provider throws, the
        // module is never called. Every get builds again.
        return provideProfileInfoInteractor(module, repositoryProvider.get());
    }

    public static ProfileModule_ProvideProfileInfoInteractorFactory create(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository> repositoryProvider) {
        return new ProfileModule_ProvideProfileInfoInteractorFactory(module, repositoryProvider);
    }

    public static com.valvorix.feature.feature_profile.domain.interactor.user.ProfileInfoInteractor provideProfileInfoInteractor(ProfileModule instance, com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository repository) {
        // A null return from the module is turned into a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(instance.provideProfileInfoInteractor(repository));
    }
}
