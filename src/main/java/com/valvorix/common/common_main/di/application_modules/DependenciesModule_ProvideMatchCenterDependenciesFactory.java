/*
 * Supplies MatchCenterDependencies by drawing seven upstream objects from their Providers and
 * passing them to DependenciesModule.provideMatchCenterFeatureDependencies. The constructor or
 * create captures the module and the providers. Each get() resolves all seven in field order and
 * routes them through the static provideMatchCenterFeatureDependencies, which enforces a non-null
 * result. Nothing is held between calls, so each get() asks the module for a fresh build.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides MatchCenterDependencies from DependenciesModule.provideMatchCenterFeatureDependencies.
 */
public final class DependenciesModule_ProvideMatchCenterDependenciesFactory implements Factory<MatchCenterDependencies> {
    /**
     * Module that performs the assembly; final, so it is fixed for the life of the factory.
     */
    private final DependenciesModule module;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<DiscussionsApi> discussionsApiProvider;
    /**
     * AdsApi is a different type from the CoreAdsDi taken by several other factories in this
     * package; only AdsApi is passed to this module method, as its last argument.
     */
    private final Provider<AdsApi> adsApiProvider;

    /**
     * Takes the providers in the same order as the module method's parameters, settings first, and
     * resolves none of them yet.
     */
    public DependenciesModule_ProvideMatchCenterDependenciesFactory(DependenciesModule module, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<AdsApi> adsApiProvider) {
        this.module = module;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.discussionsApiProvider = discussionsApiProvider;
        this.adsApiProvider = adsApiProvider;
    }

    /**
     * Static equivalent of the constructor with the identical argument order.
     */
    public static DependenciesModule_ProvideMatchCenterDependenciesFactory create(DependenciesModule module, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<AdsApi> adsApiProvider) {
        return new DependenciesModule_ProvideMatchCenterDependenciesFactory(module, settingsCoreApiProvider, networkCoreApiProvider, commonUtilsApiProvider, analyticsCoreApiProvider, appNavigatorProvider, discussionsApiProvider, adsApiProvider);
    }

    /**
     * Can be called with already-built objects, bypassing the providers; it adds only the null
     * check to the module call.
     */
    public static MatchCenterDependencies provideMatchCenterFeatureDependencies(DependenciesModule module, CoreSettingsGraph settingsCoreApi, NetworkSourcesAccess networkCoreApi, CommonUtilsDependencies commonUtilsApi, AnalyticsComponent analyticsCoreApi, AppNavigator appNavigator, DiscussionsApi discussionsApi, AdsApi adsApi) {
        // If provideMatchCenterFeatureDependencies returns null, a NullPointerException is raised
        // here instead of passing null to the code that needs MatchCenterDependencies.
        return Preconditions.checkNotNullFromProvides(module.provideMatchCenterFeatureDependencies(settingsCoreApi, networkCoreApi, commonUtilsApi, analyticsCoreApi, appNavigator, discussionsApi, adsApi));
    }

    @Override
    public MatchCenterDependencies get() {
        // Seven provider reads per call, left to right. An exception from any of them means the
        // later providers and the module method are not called.
        return provideMatchCenterFeatureDependencies(module, settingsCoreApiProvider.get(), networkCoreApiProvider.get(), commonUtilsApiProvider.get(), analyticsCoreApiProvider.get(), appNavigatorProvider.get(), discussionsApiProvider.get(), adsApiProvider.get());
    }
}
