/*
 * Supplies the shared teams logic with the season and tag-statistics network sources, main
 * settings and the result handler, each read from its graph on every call while only the graphs
 * themselves are stored.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.teams.di.TeamsDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph

class TeamsDependenciesImpl(
    private val networkCoreApi: NetworkSourcesAccess,
    private val settingsCoreApi: CoreSettingsGraph,
    private val commonUtilsApi: CommonUtilsDependencies
) : TeamsDependencies {

    /**
     * Makes a new call to the network graph for each request, and this class keeps no source of
     * its own.
     */
    override fun getSeasonNetworkSource(): SeasonNetworkSource = networkCoreApi.provideSeasonNetworkSource()

    override fun getTagStatisticsNetworkSource(): TagStatisticsNetworkSource =
        networkCoreApi.provideTagStatisticsNetworkSource()

    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler
}
