/*
 * Reads the unread discussions count and one discussion thread through Apollo. getDiscussion runs
 * CommentRepliesQuery and returns a pair: a CommentsSnapshot holding the root comment as a COMMENT
 * target, and a CommentsPageData holding the replies with their paging numbers. Missing data
 * throws EmptyServerDataException named after the query.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentRootModel
import com.valvorix.common.common_models.domain.comments.CommentsMetaInfo
import com.valvorix.common.common_models.domain.comments.CommentsPageData
import com.valvorix.common.common_models.domain.comments.CommentsSnapshot
import com.valvorix.common.common_models.domain.comments.PagingInfo
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.CommentRepliesQuery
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

    /**
     * A missing count throws rather than defaulting, so a zero always comes from the server.
     */
    override suspend fun getUnreadDiscussionsCount(): Int =
        apolloClient.query(UnreadDiscussionsCountQuery()).execute().data?.discussions?.unreadCount
            ?: throw EmptyServerDataException("UnreadDiscussionsCountQuery")

    /** The root comes with each answer, so a thread without answers has none to show. */
    override suspend fun getDiscussion(commentId: String, count: Int, userId: String): Pair<CommentsSnapshot, CommentsPageData> {
        val data = apolloClient.query(CommentRepliesQuery(commentId = commentId, first = count)).execute().data
        // The root is taken from the first reply's parentComment; null data, no replies or no
        // parent all throw, and data is used without null checks after this.
        val root = data?.replies?.firstOrNull()?.parentComment?.commentFragment
            ?: throw EmptyServerDataException("CommentRepliesQuery")
        val parent = CommentRootModel(id = commentId)
        // first, total and hasNextPage go into CommentsMetaInfo unchanged.
        val pageInfo = data.pageInfo.commentsPageInfoFragment
        // The root and every reply are mapped with the same userId, and each reply gets an id-only
        // parent for commentId.
        return CommentsSnapshot(
            targetType = PagingInfo(typeId = commentId, slug = "", type = ContentType.COMMENT),
            data = commentsMapper.mapComment(root, userId),
        ) to CommentsPageData(
            comments = data.replies.map { commentsMapper.mapComment(it.comment.commentFragment, userId).copy(parent = parent) },
            commentMetaInfo = CommentsMetaInfo(first = pageInfo.first, total = pageInfo.total, hasNextPage = pageInfo.hasNextPage),
        )
    }
}
