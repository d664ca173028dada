package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.core.core_network.mapper.CommentsDataMapper
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.source.DiscussionsNetworkSource

internal class DiscussionsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val discussionsMapper: CommentsDataMapper,
    private val commentsMapper: CommentsMapper,
    private val localeMapper: LanguageMapper,
) : DiscussionsNetworkSource
