/*
 * Supplies TagStatisticsDependencies for the tag statistics tabs, with each getter forwarding to
 * one constructor argument. The statistics come from a network source, player rankings and team
 * statistics from TeamsApi, and tournaments from TournamentsApi. Ads, settings, coroutine
 * dispatchers, events and analytics come from the core graphs. Nothing is stored between calls;
 * TagsFeaturesModule.provideTagStatisticsDependencies builds it.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamPerGameStatsUseCase
import com.valvorix.common.common_bl.teams.domain.TeamStatsListProvider
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi
import com.valvorix.common.common_bl.tournaments.domen.TournamentsDomainInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsPresenter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies

/**
 * What a tag's statistics tabs take: the statistics source, the team and tournament rankings, ads,
 * settings and navigation.
 */
class TagStatisticsDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val analyticsCoreApi: AnalyticsComponent,
    private val settingsCoreApi: CoreSettingsGraph,
    private val networkCoreApi: NetworkSourcesAccess,
    private val adsCoreApi: CoreAdsDi,
    private val appNavigator: AppNavigator,
    private val teamsApi: TeamsApi,
    private val tournamentsApi: TournamentsApi
) : TagStatisticsDependencies {

    /**
     * The statistics network source is requested from NetworkSourcesAccess on every call, not held
     * in a field.
     */
    override fun getNetworkSource(): TagStatisticsNetworkSource = networkCoreApi.provideTagStatisticsNetworkSource()

    /**
     * getTeamsDomainC, getTeamsDomainB and getTeamsDomainA return the season, overall and per-game
     * player ranking use cases in that order. The letter alone does not say which is which, so go
     * by the return type when changing one.
     */
    override fun getTeamsDomainC(): GetSeasonPlayersRankStatsInteractor = teamsApi.getSeasonPlayersRankStatsInteractor()

    override fun getTeamsDomainB(): GetPlayersRankStatInteractor = teamsApi.getPlayersRankStatInteractor()

    override fun getTeamsDomainA(): GetPlayersPerGameRankStatInteractor = teamsApi.getPlayersPerGameRankStatInteractor()

    /**
     * getTeamsDomainL and getTeamsDomainK give the team statistics list provider and the per-game
     * team statistics use case, both taken from TeamsApi.
     */
    override fun getTeamsDomainL(): TeamStatsListProvider = teamsApi.getTeamStatsListProvider()

    override fun getTeamsDomainK(): TeamPerGameStatsUseCase = teamsApi.getTeamPerGameStatsUseCase()

    /**
     * This tab takes its ads straight from CoreAdsDi, both the repository and the presenter,
     * rather than the header banner use case the other tag tabs take from AdsApi.
     */
    override fun getAdsDomain(): AdsRepository = adsCoreApi.adsRepository

    override fun getTournamentsDomain(): TournamentsDomainInteractor = tournamentsApi.getTournamentsDomainInteractor()

    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager

    override fun getNavigation(): AppNavigator = appNavigator

    /**
     * The main settings data source is read from the settings graph on each call, so the tab sees
     * whatever that graph holds then.
     */
    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings

    /**
     * Coroutine dispatchers reach the tab through the common utilities' DispatcherProvider rather
     * than being chosen here.
     */
    override fun getCoroutines(): DispatcherProvider = commonUtilsApi.dispatcherProvider

    override fun getAdsPresenter(): AdsPresenter = adsCoreApi.adsDelegatesProvider

    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator

    /**
     * The tab receives the plain analytics tracker from AnalyticsComponent, with no wrapper around
     * it.
     */
    override fun getAnalytics(): AnalyticsTracker = analyticsCoreApi.analytics
}
