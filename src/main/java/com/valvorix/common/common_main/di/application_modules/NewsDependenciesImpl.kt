/*
 * Serves the news layer its feed network source, main settings and result handler. Each getter
 * forwards to the network, settings or common-utils graph on every call, so nothing is cached here
 * and sharing is decided by those graphs.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.news.di.NewsDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph

class NewsDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val networkCoreApi: NetworkSourcesAccess,
    private val settingsCoreApi: CoreSettingsGraph
) : NewsDependencies {

    override fun getNewsFeedNetworkSource(): NewsFeedNetworkSource = networkCoreApi.provideNewsFeedNetworkSource()

    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler
}
