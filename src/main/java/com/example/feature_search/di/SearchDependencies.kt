/*
 * Everything the search feature takes from its host: the search and recommendations sources,
 * settings read for the request language, the ResultHandler that wraps each request into a result,
 * resources for the UI mapper, and navigation. Extending ComponentDependencies lets the app
 * register it where SearchFragment looks it up.
 */
package com.example.feature_search.di

import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.RecommendationsNetworkSource
import com.valvorix.core.core_network.source.SearchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.module_injector.ComponentDependencies

interface SearchDependencies : ComponentDependencies {
    fun getSearchNetworkSource(): SearchNetworkSource

    fun getRecommendationsNetworkSource(): RecommendationsNetworkSource

    fun getMainSettings(): MainSettingsDataSource

    fun getResultHandler(): ResultHandler

    fun getResourceManager(): ResourceManager

    fun getNavigation(): AppNavigator
}
