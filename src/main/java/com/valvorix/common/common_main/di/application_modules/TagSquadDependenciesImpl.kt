/*
 * Answers the squad feature's SquadComponentDependencies by forwarding each request to one of the
 * graphs given to the constructor. Player rankings come from TeamsApi, the raw team, season and
 * line-up sources come from NetworkSourcesAccess, and the helpers come from
 * CommonUtilsDependencies. No getter keeps a result, so each call reads its source afresh.
 * TagsFeaturesModule.provideTagSquadDependencies is where it is built.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagLineUpNetworkSource
import com.valvorix.core.core_network.source.TeamsNetworkSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.tags.feature_tag_squad.di.SquadComponentDependencies

/**
 * What a team's squad tab takes: the team, season and line-up sources, the players' rankings and
 * the header banner.
 */
class TagSquadDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val analyticsCoreApi: AnalyticsComponent,
    private val networkCoreApi: NetworkSourcesAccess,
    settingsCoreApi: CoreSettingsGraph,
    private val adsApi: AdsApi,
    private val appNavigator: AppNavigator,
    private val teamsApi: TeamsApi
) : SquadComponentDependencies {

    override fun getHeaderBannerAdInteractor(): GetHeaderBannerAdInteractor = adsApi.getHeaderBannerAdInteractor()

    /**
     * Three ranking use cases are taken from TeamsApi: season rankings, overall rankings and
     * per-game rankings. The statistics dependencies call the same three TeamsApi getters under
     * other names.
     */
    override fun getSeasonPlayersRankStatsInteractor(): GetSeasonPlayersRankStatsInteractor =
        teamsApi.getSeasonPlayersRankStatsInteractor()

    override fun getPlayersRankStatInteractor(): GetPlayersRankStatInteractor = teamsApi.getPlayersRankStatInteractor()

    override fun getPlayersPerGameRankStatInteractor(): GetPlayersPerGameRankStatInteractor =
        teamsApi.getPlayersPerGameRankStatInteractor()

    /**
     * The three sources are fetched through the provide calls of NetworkSourcesAccess on every
     * request rather than stored here. Whether the same instance comes back each time is therefore
     * up to that graph.
     */
    override fun getTeamsNetworkSource(): TeamsNetworkSource = networkCoreApi.provideTeamsNetworkSource()

    override fun getSeasonNetworkSource(): SeasonNetworkSource = networkCoreApi.provideSeasonNetworkSource()

    override fun getTagLineUpNetworkSource(): TagLineUpNetworkSource = networkCoreApi.provideTagLineUpNetworkSource()

    /**
     * The squad tab gets the raw analytics tracker, whereas the matches tab wraps it in
     * ClubMatchesAnalytics.
     */
    override fun getAnalytics(): AnalyticsTracker = analyticsCoreApi.analytics

    override fun getNavigator(): AppNavigator = appNavigator

    /**
     * The event mediator, resource manager and result handler are all read from
     * CommonUtilsDependencies each time they are asked for.
     */
    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator

    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler
}
