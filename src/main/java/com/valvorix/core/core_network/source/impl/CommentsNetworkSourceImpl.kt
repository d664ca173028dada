/*
 * Loads one page of a user's comments and returns the connection's items with its hasNextPage
 * flag; a missing user node or connection throws EmptyServerDataException.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.user.UserCommentsDataModel
import com.valvorix.core.core_network.UserCommentsQuery
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.FlagMapper
import com.valvorix.core.core_network.source.CommentsNetworkSource

internal class CommentsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commentsMapper: CommentsMapper,
    private val paginationMapper: FlagMapper,
) : CommentsNetworkSource {

    override suspend fun getUserComments(userId: String, page: Int, pageSize: Int): UserCommentsDataModel {
        // page goes to the query as page and pageSize as first; the items are passed on without
        // mapping.
        val connection = apolloClient.query(UserCommentsQuery(userId = userId, first = pageSize, page = page))
            .execute().data?.userNode?.commentsConnection
            ?: throw EmptyServerDataException("UserCommentsQuery")
        return UserCommentsDataModel(comments = connection.items, hasMore = connection.pageInfo.hasNextPage)
    }
}
