/*
 * Serves the page layer its result handler, main settings and page network source. Each getter
 * forwards to the common-utils, settings or network graph on every call, keeping no state of its
 * own beyond the constructor arguments.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.page.di.PageDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.PageNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph

class PageDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val settingsCoreApi: CoreSettingsGraph,
    private val networkCoreApi: NetworkSourcesAccess
) : PageDependencies {

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler

    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings

    override fun getPageNetworkSource(): PageNetworkSource = networkCoreApi.providePageNetworkSource()
}
