package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.FlagMapper
import com.valvorix.core.core_network.source.CommentsNetworkSource

internal class CommentsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commentsMapper: CommentsMapper,
    private val paginationMapper: FlagMapper,
) : CommentsNetworkSource
