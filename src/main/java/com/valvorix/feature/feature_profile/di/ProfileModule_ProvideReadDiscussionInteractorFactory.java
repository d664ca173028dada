/*
 * Supplies a ReadDiscussionInteractor from a NotificationsRepository through
 * ProfileModule.provideReadDiscussionInteractor. Unlike the other interactor factories here, it
 * depends on the notifications repository rather than ProfileRepository, so changes to the profile
 * repository wiring do not affect it.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideReadDiscussionInteractorFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.discussions.ReadDiscussionInteractor> {
    private final ProfileModule module;
    /**
     * The provider yields NotificationsRepository from the domain repository package, not the
     * interactor package.
     */
    private final Provider<com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository> repositoryProvider;

    public ProfileModule_ProvideReadDiscussionInteractorFactory(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.discussions.ReadDiscussionInteractor get() {
        // Each call fetches the repository and builds a new interactor through the module.
        return provideReadDiscussionInteractor(module, repositoryProvider.get());
    }

    public static ProfileModule_ProvideReadDiscussionInteractorFactory create(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository> repositoryProvider) {
        return new ProfileModule_ProvideReadDiscussionInteractorFactory(module, repositoryProvider);
    }

    public static com.valvorix.feature.feature_profile.domain.interactor.discussions.ReadDiscussionInteractor provideReadDiscussionInteractor(ProfileModule instance, com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository repository) {
        // A null interactor from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideReadDiscussionInteractor(repository));
    }
}
