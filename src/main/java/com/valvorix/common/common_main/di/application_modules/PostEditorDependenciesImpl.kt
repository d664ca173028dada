package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.feature_post_editor.di.PostEditorDependencies

/**
 * PostEditorDependencies declares no members, so nothing is read from the graphs given.
 */
class PostEditorDependenciesImpl(
    analyticsCoreApi: AnalyticsComponent,
    appNavigator: AppNavigator,
    commonUtilsApi: CommonUtilsDependencies,
    userApi: UserApi,
    settingsCoreApi: CoreSettingsGraph,
    networkCoreApi: NetworkSourcesAccess
) : PostEditorDependencies
