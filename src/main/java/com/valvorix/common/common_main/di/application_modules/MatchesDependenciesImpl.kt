/*
 * Gives the matches layer its two network sources, main settings and result handler. Each one is
 * fetched from the network, settings or common-utils graph on every call, and nothing is cached
 * here.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.matches.di.MatchesDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.MatchesNetworkSource
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph

class MatchesDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val settingsCoreApi: CoreSettingsGraph,
    private val coreNetworkCoreApi: NetworkSourcesAccess
) : MatchesDependencies {

    /**
     * Both match sources come from the same network graph, which is stored under the name
     * coreNetworkCoreApi.
     */
    override fun getMatchesNetworkSource(): MatchesNetworkSource = coreNetworkCoreApi.provideMatchesNetworkSource()

    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler

    /**
     * A separate source type from getMatchesNetworkSource, requested from the network graph on
     * each call.
     */
    override fun getTagTabMatchesNetworkSource(): TagTabMatchesNetworkSource =
        coreNetworkCoreApi.provideTagTabMatchesNetworkSource()
}
