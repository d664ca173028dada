/*
 * Binds the tournaments screens' TournamentsDependencies to a TournamentsComponentDependenciesImpl
 * built from six graphs and objects the component already provides.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.countries.di.CountriesApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies
import dagger.Module
import dagger.Provides

/**
 * Builds the dependencies of the tournaments screens (tournaments by country and group).
 */
@Module
class TournamentsModule {

    /**
     * This method has no scope, so Dagger calls it, and so builds a new
     * TournamentsComponentDependenciesImpl, each time the binding is requested. Named arguments
     * keep each graph in its own parameter whatever the constructor's order.
     */
    @Provides
    fun provideTournamentsDependencies(
        commonUtilsApi: CommonUtilsDependencies,
        networkCoreApi: NetworkSourcesAccess,
        settingsCoreApi: CoreSettingsGraph,
        appNavigator: AppNavigator,
        analyticsCoreApi: AnalyticsComponent,
        countriesApi: CountriesApi
    ): TournamentsDependencies = TournamentsComponentDependenciesImpl(
        commonUtilsApi = commonUtilsApi,
        networkCoreApi = networkCoreApi,
        settingsCoreApi = settingsCoreApi,
        appNavigator = appNavigator,
        analyticsCoreApi = analyticsCoreApi,
        countriesApi = countriesApi
    )
}
