/*
 * Supplies MatchFeatureDependencies from eight upstream objects, resolved through their Providers
 * and passed to DependenciesModule.provideMatchFeatureDependencies. The module and providers are
 * captured by the constructor or create. Every get() reads each provider once, in field order, and
 * delegates to the static provideMatchFeatureDependencies, which converts a null result into a
 * NullPointerException. Both a CoreAdsDi and an AdsApi travel this path as separate arguments, and
 * no built instance is retained between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.matches.feature_match.di.MatchFeatureDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides MatchFeatureDependencies from DependenciesModule.provideMatchFeatureDependencies.
 */
public final class DependenciesModule_ProvideMatchFeatureDependenciesFactory implements Factory<MatchFeatureDependencies> {
    /**
     * Module instance that builds the result; final, so all get() calls delegate to it.
     */
    private final DependenciesModule module;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    /**
     * CoreAdsDi reaches the module as the fourth argument, separate from the AdsApi provider
     * further down.
     */
    private final Provider<CoreAdsDi> adsCoreApiProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    /**
     * Holds a ContentSubscriptionsApi provider; its value is forwarded as the sixth argument,
     * subscriptionsCoreApi.
     */
    private final Provider<ContentSubscriptionsApi> subscriptionsCoreApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    /**
     * AdsApi is forwarded last. It is a distinct type from CoreAdsDi, so the two cannot be mixed
     * up at compile time.
     */
    private final Provider<AdsApi> adsApiProvider;

    /**
     * Stores all eight providers untouched, so nothing upstream is built until get().
     */
    public DependenciesModule_ProvideMatchFeatureDependenciesFactory(DependenciesModule module, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<ContentSubscriptionsApi> subscriptionsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AdsApi> adsApiProvider) {
        this.module = module;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.adsCoreApiProvider = adsCoreApiProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.subscriptionsCoreApiProvider = subscriptionsCoreApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.adsApiProvider = adsApiProvider;
    }

    /**
     * Same as the constructor; it exists so wiring code can obtain the factory through a static
     * call.
     */
    public static DependenciesModule_ProvideMatchFeatureDependenciesFactory create(DependenciesModule module, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<ContentSubscriptionsApi> subscriptionsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AdsApi> adsApiProvider) {
        return new DependenciesModule_ProvideMatchFeatureDependenciesFactory(module, settingsCoreApiProvider, networkCoreApiProvider, commonUtilsApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, subscriptionsCoreApiProvider, appNavigatorProvider, adsApiProvider);
    }

    /**
     * Can be called with already-built objects, bypassing the providers. The parameter order
     * matches the module method, settings first and AdsApi last.
     */
    public static MatchFeatureDependencies provideMatchFeatureDependencies(DependenciesModule module, CoreSettingsGraph settingsCoreApi, NetworkSourcesAccess networkCoreApi, CommonUtilsDependencies commonUtilsApi, CoreAdsDi adsCoreApi, AnalyticsComponent analyticsCoreApi, ContentSubscriptionsApi subscriptionsCoreApi, AppNavigator appNavigator, AdsApi adsApi) {
        // A null from the module becomes a NullPointerException here, so get() either returns an
        // object or throws.
        return Preconditions.checkNotNullFromProvides(module.provideMatchFeatureDependencies(settingsCoreApi, networkCoreApi, commonUtilsApi, adsCoreApi, analyticsCoreApi, subscriptionsCoreApi, appNavigator, adsApi));
    }

    @Override
    public MatchFeatureDependencies get() {
        // Eight provider reads per call, left to right. A throw from any of them skips the rest
        // and the module call, and two calls trigger two full rounds of reads.
        return provideMatchFeatureDependencies(module, settingsCoreApiProvider.get(), networkCoreApiProvider.get(), commonUtilsApiProvider.get(), adsCoreApiProvider.get(), analyticsCoreApiProvider.get(), subscriptionsCoreApiProvider.get(), appNavigatorProvider.get(), adsApiProvider.get());
    }
}
