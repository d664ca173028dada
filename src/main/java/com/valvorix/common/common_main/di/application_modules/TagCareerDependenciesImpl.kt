package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.tags.feature_tag_career.di.TagCareerDependencies

/**
 * TagCareerDependencies declares no members, so nothing is read from the graphs given.
 */
class TagCareerDependenciesImpl(
    commonUtilsApi: CommonUtilsDependencies,
    analyticsCoreApi: AnalyticsComponent,
    networkCoreApi: NetworkSourcesAccess,
    settingsCoreApi: CoreSettingsGraph,
    adsCoreApi: CoreAdsDi,
    appNavigator: AppNavigator
) : TagCareerDependencies
