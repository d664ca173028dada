/*
 * Gives the search feature its network sources, settings, result handler, resources and app
 * navigator, forwarding each getter to the graph or object passed in. The analytics and
 * discussions graphs are plain constructor parameters without val, so they are not stored and no
 * getter can reach them. Network sources come from provider calls made on every request. The rest
 * are property reads, or the navigator returned unchanged.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_search.di.SearchDependencies
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.RecommendationsNetworkSource
import com.valvorix.core.core_network.source.SearchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph

class SearchDependenciesImpl(
    analyticsCoreApi: AnalyticsComponent,
    private val networkCoreApi: NetworkSourcesAccess,
    private val settingsCoreApi: CoreSettingsGraph,
    private val commonUtilsApi: CommonUtilsDependencies,
    private val appNavigator: AppNavigator,
    discussionsApi: DiscussionsApi
) : SearchDependencies {

    override fun getSearchNetworkSource(): SearchNetworkSource = networkCoreApi.provideSearchNetworkSource()

    /**
     * Search results and recommendations use two separate providers of the same network graph.
     */
    override fun getRecommendationsNetworkSource(): RecommendationsNetworkSource =
        networkCoreApi.provideRecommendationsNetworkSource()

    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler

    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager

    override fun getNavigation(): AppNavigator = appNavigator
}
