/*
 * Hands the posts business layer its four dependencies by reading them off the network, utilities
 * and settings graphs passed to the constructor. Nothing is built or cached here. Each getter
 * delegates on every call, so whether callers share an instance depends on what those graphs
 * return.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.posts.di.PostsDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph

class PostsDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val networkCoreApi: NetworkSourcesAccess,
    private val settingsCoreApi: CoreSettingsGraph
) : PostsDependencies {

    /**
     * A provider function on the network graph, called anew for each request.
     */
    override fun getPostsNetworkSource(): PostsFeedNetworkSource = networkCoreApi.providePostsFeedNetworkSource()

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler

    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings

    override fun getUserSettings(): UserDataLocalSource = settingsCoreApi.userSettings
}
