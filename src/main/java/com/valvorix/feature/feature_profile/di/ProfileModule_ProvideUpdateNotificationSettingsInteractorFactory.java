/*
 * Dagger factory that hands out the UpdateNotificationSettingsInteractor built by ProfileModule.
 * The component gets one through create. Each get() then resolves the NotificationsRepository from
 * its Provider and passes it to the static provide method, which calls the module and rejects a
 * null result.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideUpdateNotificationSettingsInteractorFactory implements Factory<com.valvorix.feature.feature_profile.domain.interactor.notifications.UpdateNotificationSettingsInteractor> {
    private final ProfileModule module;
    /**
     * Resolved on every get(), not at construction, so the repository's own binding decides
     * whether callers share one instance.
     */
    private final Provider<com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository> repositoryProvider;

    public ProfileModule_ProvideUpdateNotificationSettingsInteractorFactory(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.domain.interactor.notifications.UpdateNotificationSettingsInteractor get() {
        return provideUpdateNotificationSettingsInteractor(module, repositoryProvider.get());
    }

    public static ProfileModule_ProvideUpdateNotificationSettingsInteractorFactory create(ProfileModule module, Provider<com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository> repositoryProvider) {
        return new ProfileModule_ProvideUpdateNotificationSettingsInteractorFactory(module, repositoryProvider);
    }

    public static com.valvorix.feature.feature_profile.domain.interactor.notifications.UpdateNotificationSettingsInteractor provideUpdateNotificationSettingsInteractor(ProfileModule instance, com.valvorix.feature.feature_profile.domain.repository.NotificationsRepository repository) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so get() never yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideUpdateNotificationSettingsInteractor(repository));
    }
}
