package com.valvorix.core.core_network.source

interface DiscussionsNetworkSource {
    suspend fun getUnreadDiscussionsCount(): Int
}
