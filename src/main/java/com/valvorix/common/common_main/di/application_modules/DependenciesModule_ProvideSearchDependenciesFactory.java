/*
 * Supplies SearchDependencies by combining six upstream objects: an analytics component, network
 * access, the settings graph, common utils, the app navigator and the discussions API. The factory
 * holds one provider for each and the module instance. get() resolves all six in a fixed order and
 * passes them to DependenciesModule.provideSearchFeatureDependencies through the static helper,
 * which throws if the module returns null. Every get() obtains a new result from the module; this
 * class keeps no copy.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_search.di.SearchDependencies;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides SearchDependencies from DependenciesModule.provideSearchFeatureDependencies.
 */
public final class DependenciesModule_ProvideSearchDependenciesFactory implements Factory<SearchDependencies> {
    private final DependenciesModule module;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    /**
     * Each provider is stored unresolved, so building this factory does not force any of the six
     * upstream objects to be created.
     */
    private final Provider<DiscussionsApi> discussionsApiProvider;

    public DependenciesModule_ProvideSearchDependenciesFactory(DependenciesModule module, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DiscussionsApi> discussionsApiProvider) {
        this.module = module;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.discussionsApiProvider = discussionsApiProvider;
    }

    /**
     * Only forwards to the constructor and does no checks, so a null module or provider surfaces
     * as NullPointerException only when get() uses it.
     */
    public static DependenciesModule_ProvideSearchDependenciesFactory create(DependenciesModule module, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DiscussionsApi> discussionsApiProvider) {
        return new DependenciesModule_ProvideSearchDependenciesFactory(module, analyticsCoreApiProvider, networkCoreApiProvider, settingsCoreApiProvider, commonUtilsApiProvider, appNavigatorProvider, discussionsApiProvider);
    }

    public static SearchDependencies provideSearchFeatureDependencies(DependenciesModule module, AnalyticsComponent analyticsCoreApi, NetworkSourcesAccess networkCoreApi, CoreSettingsGraph settingsCoreApi, CommonUtilsDependencies commonUtilsApi, AppNavigator appNavigator, DiscussionsApi discussionsApi) {
        // Lets callers that already hold resolved values get the same null-checked result without
        // going through providers; a null from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideSearchFeatureDependencies(analyticsCoreApi, networkCoreApi, settingsCoreApi, commonUtilsApi, appNavigator, discussionsApi));
    }

    @Override
    public SearchDependencies get() {
        // Arguments are resolved left to right: analytics, network, settings, common utils,
        // navigator, discussions. An exception from an earlier provider stops the later ones from
        // being called.
        return provideSearchFeatureDependencies(module, analyticsCoreApiProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get(), commonUtilsApiProvider.get(), appNavigatorProvider.get(), discussionsApiProvider.get());
    }
}
