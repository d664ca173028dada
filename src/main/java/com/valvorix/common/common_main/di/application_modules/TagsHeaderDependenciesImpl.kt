package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderDependencies

/**
 * TagsHeaderDependencies declares no members, so nothing is read from the graphs given.
 */
class TagsHeaderDependenciesImpl(
    commonUtilsApi: CommonUtilsDependencies,
    appNavigator: AppNavigator,
    networkCoreApi: NetworkSourcesAccess,
    settingsCoreApi: CoreSettingsGraph,
    analyticsCoreApi: AnalyticsComponent
) : TagsHeaderDependencies
