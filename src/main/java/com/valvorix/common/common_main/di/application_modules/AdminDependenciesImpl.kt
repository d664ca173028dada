/*
 * Fulfils the admin feature's dependencies by forwarding to the network and utils graphs. Each
 * call asks those graphs again, and this class keeps nothing itself.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.admin.di.AdminDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.AdminNetworkSource

class AdminDependenciesImpl(
    private val coreNetworkCoreApi: NetworkSourcesAccess,
    private val commonUtilsApi: CommonUtilsDependencies
) : AdminDependencies {

    override fun getAdminNetworkSource(): AdminNetworkSource = coreNetworkCoreApi.provideAdminNetworkSource()

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler
}
