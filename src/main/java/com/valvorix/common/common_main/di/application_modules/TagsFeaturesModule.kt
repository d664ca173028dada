/*
 * Dagger module that builds one dependencies object for each tag screen: the main page, its feed
 * and header, and the table, statistics, career, squad, matches and transfers tabs. Each @Provides
 * method receives the graphs it needs, passes them by name to an Impl constructor, and returns the
 * result under the feature's interface. The feature modules therefore see only that interface. No
 * method carries a scope annotation, so Dagger calls it again, building a new Impl, each time the
 * binding is requested.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsCoreApi
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.news.di.NewsApi
import com.valvorix.common.common_bl.page.di.PageApi
import com.valvorix.common.common_bl.table.di.TableApi
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi
import com.valvorix.common.common_bl.transfers.di.TransfersApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_remote_settings.di.RemoteSettingsGraph
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.feature_tags_main_feed.di.TagsMainFeedDependencies
import com.valvorix.features.feature_vote_core.di.VoteCoreApi
import com.valvorix.features.tags.feature_tag_career.di.TagCareerDependencies
import com.valvorix.features.tags.feature_tag_matches.di.TagMatchesDependencies
import com.valvorix.features.tags.feature_tag_squad.di.SquadComponentDependencies
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies
import com.valvorix.features.tags.feature_tag_table.di.TableDependencies
import com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersDependencies
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderDependencies
import com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies
import dagger.Module
import dagger.Provides

/**
 * Builds the dependency objects of the tag pages (a team's, player's or tournament's page and its
 * tabs), like DependenciesModule does for the other screens.
 */
@Module
class TagsFeaturesModule {

    /**
     * Unlike the other providers, the main page gets two helpers built right here instead of taken
     * from a graph. One is a pages provider given the common utilities' resource manager; the
     * other is a header screen provider. A new pair is built on every call.
     */
    @Provides
    fun provideTagsMainDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        networkCoreApi: NetworkSourcesAccess,
        settingsCoreApi: CoreSettingsGraph,
        appNavigator: AppNavigator
    ): TagsMainDependencies = TagsMainDependenciesImpl(
        commonUtilsApi = commonUtilsApi,
        networkCoreApi = networkCoreApi,
        settingsCoreApi = settingsCoreApi,
        appNavigator = appNavigator,
        pagesProvider = TagsMainPagesProviderImpl(commonUtilsApi.resourceManager),
        headerScreenProvider = TagsHeaderScreenProviderImpl()
    )

    /**
     * The feed takes the widest set of graphs, seventeen in all, among them voting, complaints,
     * remote settings, admin and user. Each is passed through unchanged, and the named arguments
     * keep the call correct whatever the parameter order. A renamed constructor parameter must be
     * renamed here too.
     */
    @Provides
    fun provideTagsMainFeedDependencies(
        voteCoreApi: VoteCoreApi,
        commonUtilsApi: CommonUtilsDependencies,
        networkCoreApi: NetworkSourcesAccess,
        settingsCoreApi: CoreSettingsGraph,
        remoteSettingsCoreApi: RemoteSettingsGraph,
        analyticsCoreApi: AnalyticsComponent,
        adsCoreApi: CoreAdsDi,
        complaintsCoreApi: ComplaintsCoreApi,
        appNavigator: AppNavigator,
        transfersApi: TransfersApi,
        tournamentsApi: TournamentsApi,
        matchesApi: MatchesApi,
        adsApi: AdsApi,
        contentSubscriptionsApi: ContentSubscriptionsApi,
        teamsApi: TeamsApi,
        adminApi: AdminApi,
        userApi: UserApi
    ): TagsMainFeedDependencies = TagsMainFeedDependenciesImpl(
        voteCoreApi = voteCoreApi,
        commonUtilsApi = commonUtilsApi,
        networkCoreApi = networkCoreApi,
        settingsCoreApi = settingsCoreApi,
        remoteSettingsCoreApi = remoteSettingsCoreApi,
        analyticsCoreApi = analyticsCoreApi,
        adsCoreApi = adsCoreApi,
        complaintsCoreApi = complaintsCoreApi,
        appNavigator = appNavigator,
        transfersApi = transfersApi,
        tournamentsApi = tournamentsApi,
        matchesApi = matchesApi,
        adsApi = adsApi,
        contentSubscriptionsApi = contentSubscriptionsApi,
        teamsApi = teamsApi,
        adminApi = adminApi,
        userApi = userApi
    )

    /**
     * The table provider's parameters match the TagTableDependenciesImpl constructor one for one,
     * including the settings graph whose main settings the tab reads.
     */
    @Provides
    fun provideTagTableDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        analyticsCoreApi: AnalyticsComponent,
        networkCoreApi: NetworkSourcesAccess,
        settingsCoreApi: CoreSettingsGraph,
        appNavigator: AppNavigator,
        adsApi: AdsApi,
        tableApi: TableApi,
        teamsApi: TeamsApi
    ): TableDependencies = TagTableDependenciesImpl(
        commonUtilsApi = commonUtilsApi,
        analyticsCoreApi = analyticsCoreApi,
        networkCoreApi = networkCoreApi,
        settingsCoreApi = settingsCoreApi,
        appNavigator = appNavigator,
        adsApi = adsApi,
        tableApi = tableApi,
        teamsApi = teamsApi
    )

    /**
     * Besides the feed and the transfers tab, statistics is the only tag screen here that needs
     * TournamentsApi. It also takes CoreAdsDi rather than AdsApi.
     */
    @Provides
    fun provideTagStatisticsDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        analyticsCoreApi: AnalyticsComponent,
        settingsCoreApi: CoreSettingsGraph,
        networkCoreApi: NetworkSourcesAccess,
        adsCoreApi: CoreAdsDi,
        appNavigator: AppNavigator,
        teamsApi: TeamsApi,
        tournamentsApi: TournamentsApi
    ): TagStatisticsDependencies = TagStatisticsDependenciesImpl(
        commonUtilsApi = commonUtilsApi,
        analyticsCoreApi = analyticsCoreApi,
        settingsCoreApi = settingsCoreApi,
        networkCoreApi = networkCoreApi,
        adsCoreApi = adsCoreApi,
        appNavigator = appNavigator,
        teamsApi = teamsApi,
        tournamentsApi = tournamentsApi
    )

    /**
     * The career tab is built from core graphs only, with no business-layer API.
     * TagsFeaturesModule_ProvideTagCareerDependenciesFactory calls this method with its six
     * arguments in this parameter order.
     */
    @Provides
    fun provideTagCareerDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        analyticsCoreApi: AnalyticsComponent,
        networkCoreApi: NetworkSourcesAccess,
        settingsCoreApi: CoreSettingsGraph,
        adsCoreApi: CoreAdsDi,
        appNavigator: AppNavigator
    ): TagCareerDependencies = TagCareerDependenciesImpl(
        commonUtilsApi = commonUtilsApi,
        analyticsCoreApi = analyticsCoreApi,
        networkCoreApi = networkCoreApi,
        settingsCoreApi = settingsCoreApi,
        adsCoreApi = adsCoreApi,
        appNavigator = appNavigator
    )

    /**
     * The squad tab needs TeamsApi for its player rankings and AdsApi for the header banner, along
     * with the core graphs.
     */
    @Provides
    fun provideTagSquadDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        analyticsCoreApi: AnalyticsComponent,
        networkCoreApi: NetworkSourcesAccess,
        settingsCoreApi: CoreSettingsGraph,
        adsApi: AdsApi,
        appNavigator: AppNavigator,
        teamsApi: TeamsApi
    ): SquadComponentDependencies = TagSquadDependenciesImpl(
        commonUtilsApi = commonUtilsApi,
        analyticsCoreApi = analyticsCoreApi,
        networkCoreApi = networkCoreApi,
        settingsCoreApi = settingsCoreApi,
        adsApi = adsApi,
        appNavigator = appNavigator,
        teamsApi = teamsApi
    )

    /**
     * The matches tab needs nine graphs, among them PageApi for the share link and
     * ContentSubscriptionsApi for subscriptions.
     * TagsFeaturesModule_ProvideTagMatchesDependenciesFactory calls this method with its arguments
     * in this same parameter order.
     */
    @Provides
    fun provideTagMatchesDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        appNavigator: AppNavigator,
        analyticsCoreApi: AnalyticsComponent,
        settingsCoreApi: CoreSettingsGraph,
        adsCoreApi: CoreAdsDi,
        adsApi: AdsApi,
        contentSubscriptionsApi: ContentSubscriptionsApi,
        pageApi: PageApi,
        matchesApi: MatchesApi
    ): TagMatchesDependencies = TagMatchesDependenciesImpl(
        commonUtilsApi = commonUtilsApi,
        appNavigator = appNavigator,
        analyticsCoreApi = analyticsCoreApi,
        settingsCoreApi = settingsCoreApi,
        adsCoreApi = adsCoreApi,
        adsApi = adsApi,
        contentSubscriptionsApi = contentSubscriptionsApi,
        pageApi = pageApi,
        matchesApi = matchesApi
    )

    /**
     * The header takes only core graphs and the navigator, with no ads or business-layer API.
     */
    @Provides
    fun provideTagsHeaderDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        appNavigator: AppNavigator,
        networkCoreApi: NetworkSourcesAccess,
        settingsCoreApi: CoreSettingsGraph,
        analyticsCoreApi: AnalyticsComponent
    ): TagsHeaderDependencies = TagsHeaderDependenciesImpl(
        commonUtilsApi = commonUtilsApi,
        appNavigator = appNavigator,
        networkCoreApi = networkCoreApi,
        settingsCoreApi = settingsCoreApi,
        analyticsCoreApi = analyticsCoreApi
    )

    /**
     * The transfers tab combines transfers, tournaments and news with both ad graphs, so adding a
     * graph here means adding it to TagTransfersDependenciesImpl as well.
     */
    @Provides
    fun provideTagTransfersDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        analyticsCoreApi: AnalyticsComponent,
        settingsCoreApi: CoreSettingsGraph,
        transfersApi: TransfersApi,
        tournamentsApi: TournamentsApi,
        adsCoreApi: CoreAdsDi,
        newsApi: NewsApi,
        adsApi: AdsApi,
        appNavigator: AppNavigator
    ): TagTransfersDependencies = TagTransfersDependenciesImpl(
        commonUtilsApi = commonUtilsApi,
        analyticsCoreApi = analyticsCoreApi,
        settingsCoreApi = settingsCoreApi,
        transfersApi = transfersApi,
        tournamentsApi = tournamentsApi,
        adsCoreApi = adsCoreApi,
        newsApi = newsApi,
        adsApi = adsApi,
        appNavigator = appNavigator
    )
}
