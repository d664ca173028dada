/*
 * Holds an Apollo client and a ContentSubscriptionMapper as a BlogsNetworkSource, and declares no
 * members of its own.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.source.BlogsNetworkSource

internal class BlogsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val blogsMapper: ContentSubscriptionMapper,
) : BlogsNetworkSource
