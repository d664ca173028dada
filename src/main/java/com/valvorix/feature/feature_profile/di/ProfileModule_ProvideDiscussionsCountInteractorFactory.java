/*
 * Builds a DiscussionsCountInteractor by handing a NotificationsRepository from its provider to
 * ProfileModule.provideDiscussionsCountInteractor. The repository is looked up on every get(), and
 * the module's result is checked for null before it is returned.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Keeps no instance between calls, so any reuse of the interactor has to come from outside this
 * class.
 */
public final class ProfileModule_ProvideDiscussionsCountInteractorFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.notifications.DiscussionsCountInteractor> {
    private final ProfileModule module;
    private final Provider<com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository> repositoryProvider;

    public ProfileModule_ProvideDiscussionsCountInteractorFactory(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.notifications.DiscussionsCountInteractor get() {
        // The repository provider is queried before the module method runs, so a failure there
        // stops provisioning before the module is reached.
        return provideDiscussionsCountInteractor(module, repositoryProvider.get());
    }

    public static ProfileModule_ProvideDiscussionsCountInteractorFactory create(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository> repositoryProvider) {
        return new ProfileModule_ProvideDiscussionsCountInteractorFactory(module, repositoryProvider);
    }

    /**
     * Throws a NullPointerException when the module method returns null, instead of handing null
     * to the consumer.
     */
    public static com.valvorix.feature.feature_profile.domain.interactor.notifications.DiscussionsCountInteractor provideDiscussionsCountInteractor(ProfileModule instance, com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideDiscussionsCountInteractor(repository));
    }
}
