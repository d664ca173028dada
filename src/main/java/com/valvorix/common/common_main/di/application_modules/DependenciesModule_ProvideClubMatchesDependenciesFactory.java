/*
 * Assembles ClubMatchesDependencies from thirteen collaborators held as Providers, delegating
 * construction to DependenciesModule.provideClubMatchesDependencies. Each get resolves every
 * provider in declaration order and passes the instances to the static helper. The helper invokes
 * the module and rejects a null result. Nothing is resolved at construction time and nothing is
 * retained after get returns, so every request goes through the module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi;
import com.valvorix.common.common_bl.matches.di.MatchesApi;
import com.valvorix.common.common_bl.page.di.PageProvider;
import com.valvorix.common.common_bl.table.di.TableProvider;
import com.valvorix.common.common_bl.teams.di.TeamsApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.CoreAdsDi;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.di.CoreSettingsGraph;
import com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ClubMatchesDependencies from DependenciesModule.provideClubMatchesDependencies.
 */
public final class DependenciesModule_ProvideClubMatchesDependenciesFactory implements Factory<ClubMatchesDependencies> {
    /**
     * The module that builds the result; assigned once and reused by every get.
     */
    private final DependenciesModule module;
    /**
     * These thirteen providers cover utilities, navigation, analytics, settings, ads, content
     * subscriptions, pages, matches, tables, discussions, user, ads business logic and teams; each
     * is first queried inside get.
     */
    private final Provider<CommonUtilsDependencies> commonUtilsApiProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<AnalyticsComponent> analyticsCoreApiProvider;
    private final Provider<CoreSettingsGraph> settingsCoreApiProvider;
    /**
     * Holds the CoreAdsDi provider, while adsApiProvider holds an AdsApi provider; both instances
     * are forwarded as separate module arguments.
     */
    private final Provider<CoreAdsDi> adsCoreApiProvider;
    private final Provider<ContentSubscriptionsApi> subscriptionsCoreApiProvider;
    private final Provider<PageProvider> pageApiProvider;
    private final Provider<MatchesApi> matchesApiProvider;
    private final Provider<TableProvider> tableApiProvider;
    private final Provider<DiscussionsApi> discussionsApiProvider;
    private final Provider<UserApi> userApiProvider;
    private final Provider<AdsApi> adsApiProvider;
    private final Provider<TeamsApi> teamsApiProvider;

    /**
     * Stores each provider as given, without calling it or checking for null; a missing provider
     * fails only at the first get.
     */
    public DependenciesModule_ProvideClubMatchesDependenciesFactory(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<ContentSubscriptionsApi> subscriptionsCoreApiProvider, Provider<PageProvider> pageApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<TableProvider> tableApiProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<UserApi> userApiProvider, Provider<AdsApi> adsApiProvider, Provider<TeamsApi> teamsApiProvider) {
        this.module = module;
        this.commonUtilsApiProvider = commonUtilsApiProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.analyticsCoreApiProvider = analyticsCoreApiProvider;
        this.settingsCoreApiProvider = settingsCoreApiProvider;
        this.adsCoreApiProvider = adsCoreApiProvider;
        this.subscriptionsCoreApiProvider = subscriptionsCoreApiProvider;
        this.pageApiProvider = pageApiProvider;
        this.matchesApiProvider = matchesApiProvider;
        this.tableApiProvider = tableApiProvider;
        this.discussionsApiProvider = discussionsApiProvider;
        this.userApiProvider = userApiProvider;
        this.adsApiProvider = adsApiProvider;
        this.teamsApiProvider = teamsApiProvider;
    }

    /**
     * Accepts the same fourteen arguments as the constructor, in the same order, and returns a
     * fresh factory each time.
     */
    public static DependenciesModule_ProvideClubMatchesDependenciesFactory create(DependenciesModule module, Provider<CommonUtilsDependencies> commonUtilsApiProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<CoreSettingsGraph> settingsCoreApiProvider, Provider<CoreAdsDi> adsCoreApiProvider, Provider<ContentSubscriptionsApi> subscriptionsCoreApiProvider, Provider<PageProvider> pageApiProvider, Provider<MatchesApi> matchesApiProvider, Provider<TableProvider> tableApiProvider, Provider<DiscussionsApi> discussionsApiProvider, Provider<UserApi> userApiProvider, Provider<AdsApi> adsApiProvider, Provider<TeamsApi> teamsApiProvider) {
        return new DependenciesModule_ProvideClubMatchesDependenciesFactory(module, commonUtilsApiProvider, appNavigatorProvider, analyticsCoreApiProvider, settingsCoreApiProvider, adsCoreApiProvider, subscriptionsCoreApiProvider, pageApiProvider, matchesApiProvider, tableApiProvider, discussionsApiProvider, userApiProvider, adsApiProvider, teamsApiProvider);
    }

    /**
     * Direct entry for callers with all thirteen instances. The module call is positional, so a
     * change to the module's parameter list means updating the fields, the constructor, create,
     * this method and get in step.
     */
    public static ClubMatchesDependencies provideClubMatchesDependencies(DependenciesModule module, CommonUtilsDependencies commonUtilsApi, AppNavigator appNavigator, AnalyticsComponent analyticsCoreApi, CoreSettingsGraph settingsCoreApi, CoreAdsDi adsCoreApi, ContentSubscriptionsApi subscriptionsCoreApi, PageProvider pageApi, MatchesApi matchesApi, TableProvider tableApi, DiscussionsApi discussionsApi, UserApi userApi, AdsApi adsApi, TeamsApi teamsApi) {
        // A null module result triggers NullPointerException here; a non-null one is returned
        // unchanged to the club matches feature.
        return Preconditions.checkNotNullFromProvides(module.provideClubMatchesDependencies(commonUtilsApi, appNavigator, analyticsCoreApi, settingsCoreApi, adsCoreApi, subscriptionsCoreApi, pageApi, matchesApi, tableApi, discussionsApi, userApi, adsApi, teamsApi));
    }

    @Override
    public ClubMatchesDependencies get() {
        // Lookups run left to right from commonUtilsApiProvider to teamsApiProvider, so one get
        // makes thirteen provider calls and then one module call; if any lookup throws, the later
        // providers are skipped and the module is not called.
        return provideClubMatchesDependencies(module, commonUtilsApiProvider.get(), appNavigatorProvider.get(), analyticsCoreApiProvider.get(), settingsCoreApiProvider.get(), adsCoreApiProvider.get(), subscriptionsCoreApiProvider.get(), pageApiProvider.get(), matchesApiProvider.get(), tableApiProvider.get(), discussionsApiProvider.get(), userApiProvider.get(), adsApiProvider.get(), teamsApiProvider.get());
    }
}
