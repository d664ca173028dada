/*
 * Gives the post editor three collaborators. The AppNavigator passed in is returned as is on every
 * call, the current-user auth token interactor comes from the user layer, and the resource manager
 * comes from the common-utils graph. The user and common-utils lookups run again on each call,
 * since nothing is cached here.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserAuthTokenInteractor
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.feature_post_editor.di.PostEditorDependencies

class PostEditorDependenciesImpl(
    analyticsCoreApi: AnalyticsComponent,
    private val appNavigator: AppNavigator,
    private val commonUtilsApi: CommonUtilsDependencies,
    private val userApi: UserApi,
    settingsCoreApi: CoreSettingsGraph,
    networkCoreApi: NetworkSourcesAccess
) : PostEditorDependencies {

    override fun getNavigator(): AppNavigator = appNavigator

    /**
     * UserApi is called afresh each time; whether the interactor is shared depends on UserApi.
     */
    override fun getCurrentUserAuthTokenInteractor(): GetCurrentUserAuthTokenInteractor =
        userApi.getCurrentUserAuthTokenInteractor()

    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager
}
