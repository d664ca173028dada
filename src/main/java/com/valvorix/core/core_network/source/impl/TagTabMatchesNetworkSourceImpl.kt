package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.core.core_network.mapper.TagTabMatchesMapper
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource

internal class TagTabMatchesNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagTabMatchesMapper: TagTabMatchesMapper,
) : TagTabMatchesNetworkSource
