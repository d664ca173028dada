/*
 * Puts TagsFeaturesModule.provideTagsHeaderDependencies behind a Dagger Factory that yields
 * TagsHeaderDependencies. The module and five providers are fixed at construction, directly or
 * through create. get() resolves each provider and passes the values, in the module's parameter
 * order, to the static helper, which calls the module and refuses null. This factory takes no ads,
 * teams or tournaments dependencies, and nothing is cached between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides TagsHeaderDependencies from TagsFeaturesModule.provideTagsHeaderDependencies.
 */
public final class TagsFeaturesModule_ProvideTagsHeaderDependenciesFactory implements Factory<TagsHeaderDependencies> {
    /**
     * Instance the header dependencies are built on; it stays the same for the factory's lifetime.
     */
    private final TagsFeaturesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;

    /**
     * The navigator comes second here, ahead of network and settings, with analytics last; the
     * distinct types make any misordered argument a compile error.
     */
    public TagsFeaturesModule_ProvideTagsHeaderDependenciesFactory(TagsFeaturesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
    }

    public static TagsFeaturesModule_ProvideTagsHeaderDependenciesFactory create(TagsFeaturesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider) {
        return new TagsFeaturesModule_ProvideTagsHeaderDependenciesFactory(module, commonUtilsApiProvider, appNavigatorProvider, networkCoreApiProvider, settingsCoreApiProvider, analyticsCoreApiProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so a
     * successful call never yields null.
     */
    public static TagsHeaderDependencies provideTagsHeaderDependencies(TagsFeaturesModule module, CommonUtilsDependencies commonUtilsApi, AppNavigator appNavigator, NetworkSourcesAccess networkCoreApi, CoreSettingsGraph settingsCoreApi, AnalyticsComponent analyticsCoreApi) {
        return Preconditions.checkNotNullFromProvides(module.provideTagsHeaderDependencies(commonUtilsApi, appNavigator, networkCoreApi, settingsCoreApi, analyticsCoreApi));
    }

    @Override
    public TagsHeaderDependencies get() {
        // Five Provider.get() calls, left to right, then one module call; every get() repeats all
        // six.
        return provideTagsHeaderDependencies(module, commonUtilsApiProvider.get(), appNavigatorProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get(), analyticsCoreApiProvider.get());
    }
}
