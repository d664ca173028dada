/*
 * Wraps TagsFeaturesModule.provideTagTableDependencies in a Dagger Factory that yields
 * TableDependencies. Construction, direct or through create, fixes the module and eight providers,
 * one of them a TableProvider. get() fetches a value from each provider and calls the static
 * provideTagTableDependencies, which forwards those values to the module and checks that it did
 * not return null. Arguments must follow the module method's parameter list, and since no two
 * share a type, the compiler enforces that order. No result is kept between get() calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.table.di.TableProvider;
import com.valvorix.common.common_bl.teams.di.TeamsApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.NetworkSourcesAccess;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.tags.feature_tag_table.di.TableDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides TableDependencies from TagsFeaturesModule.provideTagTableDependencies.
 */
public final class TagsFeaturesModule_ProvideTagTableDependenciesFactory implements Factory<TableDependencies> {
    /**
     * Instance the provide call is made on; set once and never replaced.
     */
    private final TagsFeaturesModule module;
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<NetworkSourcesAccess> networkCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<AdsApi> adsApiProvider;
    private final Provider<TableProvider> tableApiProvider;
    private final Provider<TeamsApi> teamsApiProvider;

    /**
     * Takes the navigator before the ads provider, unlike the squad factory, so parameter lists
     * cannot be copied between sibling factories; no argument is checked for null here.
     */
    public TagsFeaturesModule_ProvideTagTableDependenciesFactory(TagsFeaturesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AdsApi> adsApiProvider, Provider<TableProvider> tableApiProvider, Provider<TeamsApi> teamsApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.networkCoreApiProvider = networkCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.adsApiProvider = adsApiProvider;
        this.tableApiProvider = tableApiProvider;
        this.teamsApiProvider = teamsApiProvider;
    }

    public static TagsFeaturesModule_ProvideTagTableDependenciesFactory create(TagsFeaturesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<NetworkSourcesAccess> networkCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AdsApi> adsApiProvider, Provider<TableProvider> tableApiProvider, Provider<TeamsApi> teamsApiProvider) {
        return new TagsFeaturesModule_ProvideTagTableDependenciesFactory(module, commonUtilsApiProvider, analyticsCoreApiProvider, networkCoreApiProvider, settingsCoreApiProvider, appNavigatorProvider, adsApiProvider, tableApiProvider, teamsApiProvider);
    }

    /**
     * Only forwards: the module builds the object, and checkNotNullFromProvides turns a null into
     * a NullPointerException, so callers never receive null.
     */
    public static TableDependencies provideTagTableDependencies(TagsFeaturesModule module, CommonUtilsDependencies commonUtilsApi, AnalyticsComponent analyticsCoreApi, NetworkSourcesAccess networkCoreApi, CoreSettingsGraph settingsCoreApi, AppNavigator appNavigator, AdsApi adsApi, TableProvider tableApi, TeamsApi teamsApi) {
        return Preconditions.checkNotNullFromProvides(module.provideTagTableDependencies(commonUtilsApi, analyticsCoreApi, networkCoreApi, settingsCoreApi, appNavigator, adsApi, tableApi, teamsApi));
    }

    @Override
    public TableDependencies get() {
        // Resolves the eight providers left to right, then makes one module call; a second get()
        // repeats all nine calls because nothing is kept.
        return provideTagTableDependencies(module, commonUtilsApiProvider.get(), analyticsCoreApiProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get(), appNavigatorProvider.get(), adsApiProvider.get(), tableApiProvider.get(), teamsApiProvider.get());
    }
}
