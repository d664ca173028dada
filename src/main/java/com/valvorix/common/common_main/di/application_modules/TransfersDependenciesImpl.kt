/*
 * Supplies the shared transfers logic with the transfers network source, main settings and the
 * result handler, each read from the graph passed to the constructor on every call.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.transfers.di.TransfersDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.TransfersNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph

class TransfersDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val networkCoreApi: NetworkSourcesAccess,
    private val settingsCoreApi: CoreSettingsGraph
) : TransfersDependencies {

    /**
     * Asks the network graph on every call, so this class holds no source between calls.
     */
    override fun getTransfersNetworkSource(): TransfersNetworkSource = networkCoreApi.provideTransfersNetworkSource()

    override fun getMainSettings(): MainSettingsDataSource = settingsCoreApi.mainSettings

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler
}
