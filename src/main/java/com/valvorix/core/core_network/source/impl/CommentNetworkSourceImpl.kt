package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.source.CommentNetworkSource

internal class CommentNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commentsMapper: CommentsMapper,
) : CommentNetworkSource
