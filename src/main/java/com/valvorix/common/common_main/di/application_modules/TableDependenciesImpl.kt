/*
 * Supplies the table business layer with two network sources, a result handler and the main
 * settings. Each is forwarded on every call to the graphs passed in; nothing is built or stored
 * here.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.table.di.TableDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TableNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph

class TableDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val networkCoreApi: NetworkSourcesAccess,
    private val settingsCoreApi: CoreSettingsGraph
) : TableDependencies {

    /**
     * Seasons come from provideSeasonNetworkSource; the team table getter below uses
     * provideTableNetworkSource.
     */
    override fun getTableNetworkSource(): SeasonNetworkSource = networkCoreApi.provideSeasonNetworkSource()

    override fun getTeamTableNetworkSource(): TableNetworkSource = networkCoreApi.provideTableNetworkSource()

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler

    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings
}
