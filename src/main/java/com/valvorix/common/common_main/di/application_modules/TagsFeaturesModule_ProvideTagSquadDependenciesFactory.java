/*
 * Turns TagsFeaturesModule.provideTagSquadDependencies into a Dagger Factory, so the dependency
 * graph can get SquadComponentDependencies by calling get(). The constructor, or the static create
 * shortcut, records the module and seven providers. get() takes one value from each provider, in
 * the order the module method declares its parameters, and hands them to the static
 * provideTagSquadDependencies, which calls the module and refuses a null result. No state changes
 * after construction and nothing is cached, so every get() reaches the module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.teams.di.TeamsApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.tags.feature_tag_squad.di.SquadComponentDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides SquadComponentDependencies from TagsFeaturesModule.provideTagSquadDependencies.
 */
public final class TagsFeaturesModule_ProvideTagSquadDependenciesFactory implements Factory<SquadComponentDependencies> {
    /**
     * Receiver for the module call, needed because the module's provideTagSquadDependencies is an
     * instance method; a null here only fails once get() runs.
     */
    private final TagsFeaturesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<AdsApi> adsApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<TeamsApi> teamsApiProvider;

    /**
     * Stores the arguments without checking them, so a null provider shows up as a
     * NullPointerException on the first get() rather than here.
     */
    public TagsFeaturesModule_ProvideTagSquadDependenciesFactory(TagsFeaturesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<AdsApi> adsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<TeamsApi> teamsApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.adsApiProvider = adsApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.teamsApiProvider = teamsApiProvider;
    }

    public static TagsFeaturesModule_ProvideTagSquadDependenciesFactory create(TagsFeaturesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<AdsApi> adsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<TeamsApi> teamsApiProvider) {
        return new TagsFeaturesModule_ProvideTagSquadDependenciesFactory(module, commonUtilsApiProvider, analyticsCoreApiProvider, networkCoreApiProvider, settingsCoreApiProvider, adsApiProvider, appNavigatorProvider, teamsApiProvider);
    }

    /**
     * Callable without a factory instance when the seven values are already at hand;
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so the
     * result is never null.
     */
    public static SquadComponentDependencies provideTagSquadDependencies(TagsFeaturesModule module, CommonUtilsDependencies commonUtilsApi, AnalyticsComponent analyticsCoreApi, NetworkSourcesAccess networkCoreApi, CoreSettingsGraph settingsCoreApi, AdsApi adsApi, AppNavigator appNavigator, TeamsApi teamsApi) {
        return Preconditions.checkNotNullFromProvides(module.provideTagSquadDependencies(commonUtilsApi, analyticsCoreApi, networkCoreApi, settingsCoreApi, adsApi, appNavigator, teamsApi));
    }

    @Override
    public SquadComponentDependencies get() {
        // Reads the providers left to right, so one call makes seven Provider.get() calls and then
        // one module call; since all seven types differ, an argument put in the wrong slot fails
        // to compile instead of wiring the wrong object.
        return provideTagSquadDependencies(module, commonUtilsApiProvider.get(), analyticsCoreApiProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get(), adsApiProvider.get(), appNavigatorProvider.get(), teamsApiProvider.get());
    }
}
