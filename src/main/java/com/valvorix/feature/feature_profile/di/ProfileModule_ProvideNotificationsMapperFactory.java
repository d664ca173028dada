/*
 * Provides a NotificationsUIMapper by giving ProfileModule.provideNotificationsMapper a
 * ResourceManager from its provider. ProfileModule_ProvideNotificationsUiConverterFactory takes a
 * provider of this same mapper type.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * No instance is cached here, so each get() returns whatever the module produces on that call.
 */
public final class ProfileModule_ProvideNotificationsMapperFactory implements Factory<com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationsUIMapper> {
    private final ProfileModule module;
    /**
     * The ResourceManager is the only input the module takes to build the mapper, and it is
     * fetched on every get().
     */
    private final Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider;

    public ProfileModule_ProvideNotificationsMapperFactory(ProfileModule module, Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationsUIMapper get() {
        return provideNotificationsMapper(module, resourceManagerProvider.get());
    }

    public static ProfileModule_ProvideNotificationsMapperFactory create(ProfileModule module, Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider) {
        return new ProfileModule_ProvideNotificationsMapperFactory(module, resourceManagerProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null.
     */
    public static com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationsUIMapper provideNotificationsMapper(ProfileModule instance, com.valvorix.common.common_utils.resource_manager.ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationsMapper(resourceManager));
    }
}
