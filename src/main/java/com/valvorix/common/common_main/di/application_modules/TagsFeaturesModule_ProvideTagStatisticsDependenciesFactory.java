/*
 * Exposes TagsFeaturesModule.provideTagStatisticsDependencies as a Dagger Factory for
 * TagStatisticsDependencies. The module and eight providers are captured once, by the constructor
 * or through create, and stay fixed. Each get() resolves all eight providers and passes their
 * values, in the module's parameter order, to the static helper, which calls the module and throws
 * if it returns null. The ads dependency here is CoreAdsDi rather than AdsApi, and tournaments are
 * wired in alongside teams. Results are not cached, so each get() call builds again through the
 * module.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.teams.di.TeamsApi;
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides TagStatisticsDependencies from TagsFeaturesModule.provideTagStatisticsDependencies.
 */
public final class TagsFeaturesModule_ProvideTagStatisticsDependenciesFactory implements Factory<TagStatisticsDependencies> {
    /**
     * Module whose instance method builds the result; kept so get() can call it repeatedly without
     * the caller passing it again.
     */
    private final TagsFeaturesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CoreAdsDi> adsCoreApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<TeamsApi> teamsApiProvider;
    private final Provider<TournamentsApi> tournamentsApiProvider;

    /**
     * Settings comes before network here, the reverse of the squad and table factories; because
     * the types are distinct, a swapped argument is a compile error rather than a silent
     * miswiring.
     */
    public TagsFeaturesModule_ProvideTagStatisticsDependenciesFactory(TagsFeaturesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<TeamsApi> teamsApiProvider, Provider<TournamentsApi> tournamentsApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.adsCoreApiProvider = adsCoreApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.teamsApiProvider = teamsApiProvider;
        this.tournamentsApiProvider = tournamentsApiProvider;
    }

    public static TagsFeaturesModule_ProvideTagStatisticsDependenciesFactory create(TagsFeaturesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<TeamsApi> teamsApiProvider, Provider<TournamentsApi> tournamentsApiProvider) {
        return new TagsFeaturesModule_ProvideTagStatisticsDependenciesFactory(module, commonUtilsApiProvider, analyticsCoreApiProvider, settingsCoreApiProvider, networkCoreApiProvider, adsCoreApiProvider, appNavigatorProvider, teamsApiProvider, tournamentsApiProvider);
    }

    /**
     * Lets a caller that holds the eight values build the result without a factory; a null from
     * the module becomes a NullPointerException instead of a null dependency.
     */
    public static TagStatisticsDependencies provideTagStatisticsDependencies(TagsFeaturesModule module, CommonUtilsDependencies commonUtilsApi, AnalyticsComponent analyticsCoreApi, CoreSettingsGraph settingsCoreApi, NetworkSourcesAccess networkCoreApi, CoreAdsDi adsCoreApi, AppNavigator appNavigator, TeamsApi teamsApi, TournamentsApi tournamentsApi) {
        return Preconditions.checkNotNullFromProvides(module.provideTagStatisticsDependencies(commonUtilsApi, analyticsCoreApi, settingsCoreApi, networkCoreApi, adsCoreApi, appNavigator, teamsApi, tournamentsApi));
    }

    @Override
    public TagStatisticsDependencies get() {
        // Eight Provider.get() calls, evaluated left to right, come before the single module call;
        // any provider that throws ends get() before the module runs.
        return provideTagStatisticsDependencies(module, commonUtilsApiProvider.get(), analyticsCoreApiProvider.get(), settingsCoreApiProvider.get(), networkCoreApiProvider.get(), adsCoreApiProvider.get(), appNavigatorProvider.get(), teamsApiProvider.get(), tournamentsApiProvider.get());
    }
}
