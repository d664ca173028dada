/*
 * Produces a DiscussionsListInteractor from ProfileModule.provideDiscussionsListInteractor,
 * feeding it the NotificationsRepository taken from its provider. The same repository type also
 * backs the discussions count interactor, but each factory asks its own provider separately.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds nothing but the module and provider references, so each repeated get() call reaches the
 * module again.
 */
public final class ProfileModule_ProvideDiscussionsListInteractorFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsListInteractor> {
    private final ProfileModule module;
    /**
     * Deferred lookup: nothing is resolved from this provider until get() is invoked.
     */
    private final Provider<com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository> repositoryProvider;

    public ProfileModule_ProvideDiscussionsListInteractorFactory(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsListInteractor get() {
        return provideDiscussionsListInteractor(module, repositoryProvider.get());
    }

    public static ProfileModule_ProvideDiscussionsListInteractorFactory create(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository> repositoryProvider) {
        return new ProfileModule_ProvideDiscussionsListInteractorFactory(module, repositoryProvider);
    }

    /**
     * Shared by get() and by any caller that holds a module and a repository directly. A null
     * module result raises a NullPointerException here.
     */
    public static com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsListInteractor provideDiscussionsListInteractor(ProfileModule instance, com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideDiscussionsListInteractor(repository));
    }
}
