/*
 * DaggerTournamentsMainComponent reads each getter through an unscoped provider, and a null return
 * fails there with NullPointerException. Module bindings built from these values are cached after
 * their first use.
 */
package com.valvorix.features.feature_tournaments.di

import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.CountryNetworkSource
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.module_injector.ComponentDependencies

/**
 * What the tournaments screens take from the application.
 */
interface TournamentsDependencies : ComponentDependencies {

    fun getAnalytics(): AnalyticsTracker

    fun getCountryNetworkSource(): CountryNetworkSource

    fun getMainSettings(): MainSettingsDataSource

    /**
     * Also handed straight to TournamentsMainFragment during injectMain.
     */
    fun getNavigator(): AppNavigator

    fun getResourceManager(): ResourceManager

    fun getResultHandler(): ResultHandler

    fun getTournamentsNetworkSource(): TournamentsNetworkSource

    /**
     * Passed as an uncached provider to the selected group factory rather than to a module
     * binding.
     */
    fun getUserSettings(): UserDataLocalSource
}
