package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.di.ContentCoreDependencies

/**
 * ContentCoreDependencies declares no members, so nothing is read from the graphs given.
 */
class ContentCoreDependenciesImpl(
    commonUtilsApi: CommonUtilsDependencies,
    commonMainDependencies: CommonMainDependencies,
    analyticsCoreApi: AnalyticsComponent,
    appNavigator: AppNavigator
) : ContentCoreDependencies
