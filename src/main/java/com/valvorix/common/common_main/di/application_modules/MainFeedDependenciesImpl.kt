/*
 * Answers the main-feed layer's needs by forwarding each getter to a graph passed in: the feed
 * network source from the network graph, main settings from the settings graph, and the result
 * handler from common utils. Nothing is cached here; each call goes back to its graph, so sharing
 * of instances is decided there.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.main_feed.di.MainFeedDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph

class MainFeedDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val networkCoreApi: NetworkSourcesAccess,
    private val settingsCoreApi: CoreSettingsGraph
) : MainFeedDependencies {

    override fun getMainFeedNetworkSource(): MainFeedNetworkSource = networkCoreApi.provideMainFeedNetworkSource()

    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler
}
