/*
 * Produces a SettingsState by passing a SubscriptionUiMapper to
 * ProfileModule.provideSettingsUiConverter. The name speaks of a converter, but the bound type is
 * the settings screen state. Its mapper input normally comes from
 * ProfileModule_ProvideSettingsMapperFactory, so each get can pull in that factory's three
 * dependencies as well.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideSettingsUiConverterFactory implements Factory<com.valvorix.feature.feature_profile.presentation.screen.settings.state.SettingsState> {
    private final ProfileModule module;
    /**
     * The field name mentions subscription products, but the type is SubscriptionUiMapper, the
     * same one the settings mapper factory binds.
     */
    private final Provider<com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionUiMapper> subscriptionProductsUIMapperProvider;

    public ProfileModule_ProvideSettingsUiConverterFactory(ProfileModule module, Provider<com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionUiMapper> subscriptionProductsUIMapperProvider) {
        this.module = module;
        this.subscriptionProductsUIMapperProvider = subscriptionProductsUIMapperProvider;
    }

    @Override
    public com.valvorix.feature.feature_profile.presentation.screen.settings.state.SettingsState get() {
        // The mapper is resolved before the module runs, and a new state is built on each call
        // unless this factory is scoped.
        return provideSettingsUiConverter(module, subscriptionProductsUIMapperProvider.get());
    }

    public static ProfileModule_ProvideSettingsUiConverterFactory create(ProfileModule module, Provider<com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionUiMapper> subscriptionProductsUIMapperProvider) {
        return new ProfileModule_ProvideSettingsUiConverterFactory(module, subscriptionProductsUIMapperProvider);
    }

    public static com.valvorix.feature.feature_profile.presentation.screen.settings.state.SettingsState provideSettingsUiConverter(ProfileModule instance, com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionUiMapper subscriptionProductsUIMapper) {
        // A null state returned by the module raises a NullPointerException instead of reaching
        // the settings screen.
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsUiConverter(subscriptionProductsUIMapper));
    }
}
