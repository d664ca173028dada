package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.core.core_network.mapper.TagLineUpMapper
import com.valvorix.core.core_network.source.TagLineUpNetworkSource

internal class TagLineUpNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagLineUpMapper: TagLineUpMapper,
) : TagLineUpNetworkSource
