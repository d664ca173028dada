/*
 * Provides a NotificationsReducer by passing a NotificationsUIMapper from its provider into
 * ProfileModule.provideNotificationsUiConverter. The mapper type is the one
 * ProfileModule_ProvideNotificationsMapperFactory supplies, so when that factory backs the
 * provider, building a reducer also brings in a ResourceManager.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The bound type is NotificationsReducer, though the module method is named as a UI converter.
 */
public final class ProfileModule_ProvideNotificationsUiConverterFactory implements Factory<com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer.NotificationsReducer> {
    private final ProfileModule module;
    private final Provider<com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationsUIMapper> uiMapperProvider;

    public ProfileModule_ProvideNotificationsUiConverterFactory(ProfileModule module, Provider<com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationsUIMapper> uiMapperProvider) {
        this.module = module;
        this.uiMapperProvider = uiMapperProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer.NotificationsReducer get() {
        // The mapper is resolved first, and the module call runs only after it returns.
        return provideNotificationsUiConverter(module, uiMapperProvider.get());
    }

    public static ProfileModule_ProvideNotificationsUiConverterFactory create(ProfileModule module, Provider<com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationsUIMapper> uiMapperProvider) {
        return new ProfileModule_ProvideNotificationsUiConverterFactory(module, uiMapperProvider);
    }

    /**
     * A null reducer from the module causes a NullPointerException here.
     */
    public static com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer.NotificationsReducer provideNotificationsUiConverter(ProfileModule instance, com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationsUIMapper uiMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationsUiConverter(uiMapper));
    }
}
