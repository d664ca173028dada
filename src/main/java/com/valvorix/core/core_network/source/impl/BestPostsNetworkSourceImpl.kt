/*
 * Holds an Apollo client with language, article and sport-filter mappers as a
 * BestPostsNetworkSource, and declares no members of its own.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.core.core_network.mapper.ArticleMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.SportFilterMapper
import com.valvorix.core.core_network.source.BestPostsNetworkSource

internal class BestPostsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LanguageMapper,
    private val bestPostsMapper: ArticleMapper,
    private val sportsMapper: SportFilterMapper,
) : BestPostsNetworkSource
