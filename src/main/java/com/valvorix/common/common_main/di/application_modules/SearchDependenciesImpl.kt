package com.valvorix.common.common_main.di.application_modules

import com.example.feature_search.di.SearchDependencies
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_settings.di.CoreSettingsGraph

/**
 * SearchDependencies declares no members, so nothing is read from the graphs given.
 */
class SearchDependenciesImpl(
    analyticsCoreApi: AnalyticsComponent,
    networkCoreApi: NetworkSourcesAccess,
    settingsCoreApi: CoreSettingsGraph,
    commonUtilsApi: CommonUtilsDependencies,
    appNavigator: AppNavigator,
    discussionsApi: DiscussionsApi
) : SearchDependencies
