/*
 * Supplies the chats business layer with its network source and result handler, pulling each from
 * the network or common-utils graph on every call. The ChatsApi factory in this package takes a
 * provider of this dependencies type.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.chats.di.ChatsDependencies
import com.valvorix.common.common_utils.di.CommonUtilsDependencies
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.NetworkSourcesAccess
import com.valvorix.core.core_network.source.ChatsNetworkSource

class ChatsDependenciesImpl(
    private val commonUtilsApi: CommonUtilsDependencies,
    private val networkCoreApi: NetworkSourcesAccess
) : ChatsDependencies {

    override fun getChatsNetworkSource(): ChatsNetworkSource = networkCoreApi.provideChatsNetworkSource()

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler
}
