package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.UnreadDiscussionsCountQuery
import com.valvorix.core.core_network.mapper.CommentsDataMapper
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.source.DiscussionsNetworkSource

internal class DiscussionsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val discussionsMapper: CommentsDataMapper,
    private val commentsMapper: CommentsMapper,
    private val localeMapper: LanguageMapper,
) : DiscussionsNetworkSource {

    override suspend fun getUnreadDiscussionsCount(): Int =
        apolloClient.query(UnreadDiscussionsCountQuery()).execute().data?.discussions?.unreadCount
            ?: throw EmptyServerDataException("UnreadDiscussionsCountQuery")
}
