/*
 * Builds a SubscriptionUiMapper from a ResourceManager, an AppTypeHolder and a DateUtils via
 * ProfileModule.provideSettingsMapper. The mapper it produces is what
 * ProfileModule_ProvideSettingsUiConverterFactory requests, so building the settings state pulls
 * all three of these inputs in first. The method name says settings mapper, while the bound type
 * is the subscription mapper from the common UI module.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModule_ProvideSettingsMapperFactory implements Factory<com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionUiMapper> {
    private final ProfileModule module;
    private final Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider;
    private final Provider<com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder> appTypeHolderProvider;
    /**
     * The field is named for a date format, but it supplies a DateUtils instance, which is passed
     * as the third module argument.
     */
    private final Provider<com.valvorix.common.common_utils.date.DateUtils> dateFormatProvider;

    /**
     * The stored providers are not resolved here, so constructing the factory has no side effects
     * on the inputs.
     */
    public ProfileModule_ProvideSettingsMapperFactory(ProfileModule module, Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider, Provider<com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder> appTypeHolderProvider, Provider<com.valvorix.common.common_utils.date.DateUtils> dateFormatProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
        this.appTypeHolderProvider = appTypeHolderProvider;
        this.dateFormatProvider = dateFormatProvider;
    }

    @Override
    public com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionUiMapper get() {
        // Inputs are resolved in order: resource manager, app type holder, then date utils. A
        // throwing provider stops the rest and the module call.
        return provideSettingsMapper(module, resourceManagerProvider.get(), appTypeHolderProvider.get(), dateFormatProvider.get());
    }

    public static ProfileModule_ProvideSettingsMapperFactory create(ProfileModule module, Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> resourceManagerProvider, Provider<com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder> appTypeHolderProvider, Provider<com.valvorix.common.common_utils.date.DateUtils> dateFormatProvider) {
        return new ProfileModule_ProvideSettingsMapperFactory(module, resourceManagerProvider, appTypeHolderProvider, dateFormatProvider);
    }

    public static com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionUiMapper provideSettingsMapper(ProfileModule instance, com.valvorix.common.common_utils.resource_manager.ResourceManager resourceManager, com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder appTypeHolder, com.valvorix.common.common_utils.date.DateUtils dateFormat) {
        // A null mapper from the module becomes a NullPointerException here instead of failing
        // later in the settings state.
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsMapper(resourceManager, appTypeHolder, dateFormat));
    }
}
