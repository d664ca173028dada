/*
 * Answers the discussions layer's needs by forwarding each getter to a graph passed in: the
 * discussions network source comes from the network graph, and the result handler from the
 * common-utils graph.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.discussions.di.DiscussionsDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.DiscussionsNetworkSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph

class DiscussionsDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val networkCoreApi: NetworkSourcesAccess,
    settingsCoreApi: CoreSettingsGraph
) : DiscussionsDependencies {

    /**
     * The network graph is asked on every call, so whether the same source comes back each time is
     * decided there.
     */
    override fun getDiscussionsNetworkSource(): DiscussionsNetworkSource = networkCoreApi.provideDiscussionsNetworkSource()

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler
}
