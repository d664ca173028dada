/*
 * Builds a NotificationSettingsInteractor by passing a NotificationsRepository from its provider
 * to ProfileModule.provideNotificationSettingsInteractor. The repository is looked up at get()
 * time, not at construction, and the module's return value is null-checked.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds only the module and one provider, and caches nothing, so each get() calls the module
 * method again.
 */
public final class ProfileModule_ProvideNotificationSettingsInteractorFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.notifications.NotificationSettingsInteractor> {
    private final ProfileModule module;
    /**
     * The discussions count and list interactor factories use this same repository type, each
     * through its own provider reference.
     */
    private final Provider<com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository> repositoryProvider;

    public ProfileModule_ProvideNotificationSettingsInteractorFactory(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.notifications.NotificationSettingsInteractor get() {
        return provideNotificationSettingsInteractor(module, repositoryProvider.get());
    }

    public static ProfileModule_ProvideNotificationSettingsInteractorFactory create(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository> repositoryProvider) {
        return new ProfileModule_ProvideNotificationSettingsInteractorFactory(module, repositoryProvider);
    }

    /**
     * Entry point for both get() and direct callers. A null result becomes a NullPointerException.
     */
    public static com.valvorix.feature.feature_profile.domain.interactor.notifications.NotificationSettingsInteractor provideNotificationSettingsInteractor(ProfileModule instance, com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationSettingsInteractor(repository));
    }
}
