/*
 * Fills TableDependencies for the tag table tab by forwarding each getter to the graph passed in.
 * Table rows come from TableApi's team and tournament use cases, and a team's seasons and
 * tournaments come from TeamsApi. The raw season and table sources come from NetworkSourcesAccess.
 * No state is held between calls; TagsFeaturesModule.provideTagTableDependencies builds it.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.table.di.TableApi
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TableNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.tags.feature_tag_table.di.TableDependencies

/**
 * What a tag's table tab takes: the season and table sources, the table and team use cases and the
 * header banner.
 */
class TagTableDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val analyticsCoreApi: AnalyticsComponent,
    private val networkCoreApi: NetworkSourcesAccess,
    private val settingsCoreApi: CoreSettingsGraph,
    private val appNavigator: AppNavigator,
    private val adsApi: AdsApi,
    private val tableApi: TableApi,
    private val teamsApi: TeamsApi
) : TableDependencies {

    /**
     * Though named getAdsInteractor, this returns the header banner use case from AdsApi, the same
     * getter the squad, matches and transfers tabs call.
     */
    override fun getAdsInteractor(): GetHeaderBannerAdInteractor = adsApi.getHeaderBannerAdInteractor()

    override fun getAnalytics(): AnalyticsTracker = analyticsCoreApi.analytics

    override fun getSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings

    /**
     * getTeamsDomain gives the use case for a team's seasons and tournaments, taken from TeamsApi.
     */
    override fun getTeamsDomain(): GetTeamSeasonsAndTournamentsInteractor =
        teamsApi.getTeamSeasonsAndTournamentsInteractor()

    /**
     * TableApi exposes both table use cases as properties, read on each call; one serves a team's
     * table and the other a tournament's table.
     */
    override fun getTeamTableInteractor(): GetTeamTableInteractor = tableApi.teamTableUseCase

    override fun getTournamentTableInteractor(): GetTournamentTableInteractor = tableApi.tournamentTableUseCase

    /**
     * getNetworkSource returns the season source and getRemoteSource returns the table source,
     * both from NetworkSourcesAccess. Only the return types tell the two apart.
     */
    override fun getNetworkSource(): SeasonNetworkSource = networkCoreApi.provideSeasonNetworkSource()

    override fun getRemoteSource(): TableNetworkSource = networkCoreApi.provideTableNetworkSource()

    /**
     * The result handler and resource manager come from the common utilities, and the navigator is
     * returned as it was given.
     */
    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler

    override fun getNavigation(): AppNavigator = appNavigator

    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager
}
