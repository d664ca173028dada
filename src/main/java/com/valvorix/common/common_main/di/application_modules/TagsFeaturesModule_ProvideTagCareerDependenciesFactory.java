/*
 * Dagger factory for the career tab's dependencies. It keeps the module and one Provider per
 * argument of TagsFeaturesModule.provideTagCareerDependencies. On every get() it asks each
 * Provider for its value and calls that method with the results. create builds the factory from
 * the providers, and the static provideTagCareerDependencies lets a caller that already holds the
 * values skip the providers; both routes end in the same null check. Nothing is cached, so each
 * get() yields a new TagCareerDependenciesImpl.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.tags.feature_tag_career.di.TagCareerDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides TagCareerDependencies from TagsFeaturesModule.provideTagCareerDependencies.
 */
public final class TagsFeaturesModule_ProvideTagCareerDependenciesFactory implements Factory<TagCareerDependencies> {
    /**
     * The module instance whose provideTagCareerDependencies method does the actual building.
     */
    private final TagsFeaturesModule module;
    /**
     * Providers are held rather than their values, so each get() asks again; whether a Provider
     * hands back a new or reused object is decided by the component.
     */
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<CoreAdsDi> adsCoreApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;

    /**
     * The constructor only stores its arguments, and no Provider is called until get().
     */
    public TagsFeaturesModule_ProvideTagCareerDependenciesFactory(TagsFeaturesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.adsCoreApiProvider = adsCoreApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
    }

    /**
     * create is a plain constructor call taking the same arguments in the same order.
     */
    public static TagsFeaturesModule_ProvideTagCareerDependenciesFactory create(TagsFeaturesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider) {
        return new TagsFeaturesModule_ProvideTagCareerDependenciesFactory(module, commonUtilsApiProvider, analyticsCoreApiProvider, networkCoreApiProvider, settingsCoreApiProvider, adsCoreApiProvider, appNavigatorProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
     * a null result never leaves this method.
     */
    public static TagCareerDependencies provideTagCareerDependencies(TagsFeaturesModule module, CommonUtilsDependencies commonUtilsApi, AnalyticsComponent analyticsCoreApi, NetworkSourcesAccess networkCoreApi, CoreSettingsGraph settingsCoreApi, CoreAdsDi adsCoreApi, AppNavigator appNavigator) {
        return Preconditions.checkNotNullFromProvides(module.provideTagCareerDependencies(commonUtilsApi, analyticsCoreApi, networkCoreApi, settingsCoreApi, adsCoreApi, appNavigator));
    }

    @Override
    public TagCareerDependencies get() {
        // Java evaluates the arguments left to right, so the providers are asked in field order,
        // from the common utilities down to the navigator. Every get() repeats all six calls.
        return provideTagCareerDependencies(module, commonUtilsApiProvider.get(), analyticsCoreApiProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get(), adsCoreApiProvider.get(), appNavigatorProvider.get());
    }
}
