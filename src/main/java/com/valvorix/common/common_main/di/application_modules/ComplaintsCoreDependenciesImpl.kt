/*
 * Gives the complaints core component its network source by forwarding to the network graph, which
 * is the only graph kept as a property.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsCoreDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.ComplaintsNetworkSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph

class ComplaintsCoreDependenciesImpl(
    private val coreNetworkCoreApi: NetworkSourcesAccess,
    commonUtilsApi: CommonUtilsDependencies,
    settingsCoreApi: CoreSettingsGraph
) : ComplaintsCoreDependencies {

    /**
     * Calls the network graph on every request, so whether the same source is reused depends on
     * that graph.
     */
    override fun provideComplaintsNetworkSource(): ComplaintsNetworkSource =
        coreNetworkCoreApi.provideComplaintsNetworkSource()
}
