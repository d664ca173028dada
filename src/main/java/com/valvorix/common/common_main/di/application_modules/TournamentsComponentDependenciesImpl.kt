/*
 * Supplies the tournaments screens with analytics, country and tournament network sources,
 * settings, resources, the result handler and the navigator, under the feature_tournaments version
 * of TournamentsDependencies. Each getter reads its graph anew, apart from the navigator, which is
 * the instance the constructor received. This class and TournamentsDependenciesImpl implement two
 * different interfaces with the same simple name, one from feature_tournaments and one from
 * common_bl, so the import decides which one a module gets.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.countries.di.CountriesApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.CountryNetworkSource
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies

/**
 * The tournaments screens' dependencies, read from the graphs TournamentsModule passes.
 */
class TournamentsComponentDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val networkCoreApi: NetworkSourcesAccess,
    private val settingsCoreApi: CoreSettingsGraph,
    private val appNavigator: AppNavigator,
    private val analyticsCoreApi: AnalyticsComponent,
    countriesApi: CountriesApi
) : TournamentsDependencies {

    override fun getAnalytics(): AnalyticsTracker = analyticsCoreApi.analytics

    /**
     * Country data for the screens comes from the network graph's country source, which is
     * separate from the tournaments source below.
     */
    override fun getCountryNetworkSource(): CountryNetworkSource = networkCoreApi.provideCountryNetworkSource()

    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings

    override fun getNavigator(): AppNavigator = appNavigator

    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler

    override fun getTournamentsNetworkSource(): TournamentsNetworkSource = networkCoreApi.provideTournamentsNetworkSource()

    /**
     * User settings come from the same settings graph as main settings, through its userSettings
     * member.
     */
    override fun getUserSettings(): UserDataLocalSource = settingsCoreApi.userSettings
}
