/*
 * Passes the career tab its network source, result handler, main settings and resource manager by
 * forwarding each getter to the utilities, network or settings graph. The analytics graph, ads
 * graph and app navigator are constructor parameters without val, so they are dropped after
 * construction and nothing here can hand them out. No state is kept, and each getter delegates
 * again on every call.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.CoreAdsDi
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.TagCareerNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph
import com.valvorix.features.tags.feature_tag_career.di.TagCareerDependencies

/**
 * What a person's career tab takes: the career network source, the result handler, the language
 * setting and the resources.
 */
class TagCareerDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    analyticsCoreApi: AnalyticsComponent,
    private val networkCoreApi: NetworkSourcesAccess,
    private val settingsCoreApi: CoreSettingsGraph,
    adsCoreApi: CoreAdsDi,
    appNavigator: AppNavigator
) : TagCareerDependencies {

    /**
     * A provider call on the network graph, repeated for every request.
     */
    override fun getNetworkSource(): TagCareerNetworkSource = networkCoreApi.provideTagCareerNetworkSource()

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler

    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings

    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager
}
