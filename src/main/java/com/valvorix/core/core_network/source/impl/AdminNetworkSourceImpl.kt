package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.VoteMapper
import com.valvorix.core.core_network.source.AdminNetworkSource

internal class AdminNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val contentReactionsMapper: VoteMapper,
    private val commonMapper: CommonMapper,
    private val commentsMapper: CommentsMapper,
) : AdminNetworkSource
