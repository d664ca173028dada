/*
 * Gives the comments business-logic module a comments network source from the network graph and a
 * result handler from the common utilities graph, reading each anew on every call.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.comments.di.CommentsDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.CommentsNetworkSource
import com.valvorix.core.core_settings.di.CoreSettingsGraph

/**
 * The settings graph is given but not read.
 */
class CommentsDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val networkCoreApi: NetworkSourcesAccess,
    settingsCoreApi: CoreSettingsGraph
) : CommentsDependencies {

    /**
     * Calls the network graph's provider method on each request, so any sharing of one source is
     * up to that graph.
     */
    override fun getCommentsNetworkSource(): CommentsNetworkSource = networkCoreApi.provideCommentsNetworkSource()

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler
}
