/*
 * Describes a GraphQL query for the Apollo client that fetches one comment's reply page info and
 * its first replies in a single round trip. commentId feeds both root fields, and first limits
 * only the replies. The reply is parsed into Data with one PageInfo and a list of Reply. Each
 * Reply carries its parent comment and comment through CommentFragment, plus a like count.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.CommentRepliesQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.CommentFragment
import com.valvorix.core.core_network.fragment.CommentsPageInfoFragment

/**
 * One page of the replies to a comment.
 */
class CommentRepliesQuery(
    val commentId: String,
    val first: Int,
) : Query<CommentRepliesQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Both variables are non-null in the document ($commentId: ID!, $first: Int!), so both are
     * always written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("commentId")
        StringAdapter.toJson(writer, customScalarAdapters, commentId)
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
    }

    override fun adapter(): Adapter<Data> = CommentRepliesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    override fun equals(other: Any?): Boolean =
        other is CommentRepliesQuery && commentId == other.commentId && first == other.first

    /**
     * Uses List hashing: 31 * (31 + commentId.hashCode()) + first, which agrees with equals over
     * the same two fields. For example, with a commentId hash of 0 and first = 10, the result is
     * 971.
     */
    override fun hashCode(): Int = listOf<Any?>(commentId, first).hashCode()

    /**
     * pageInfo and replies are non-null here, so a Data value always has both, even if the replies
     * list is empty.
     */
    data class Data(
        val pageInfo: CommentRepliesQuery.PageInfo,
        val replies: List<CommentRepliesQuery.Reply>,
    ) : Query.Data

    data class PageInfo(
        val __typename: String,
        val commentsPageInfoFragment: CommentsPageInfoFragment,
    )

    /**
     * parentComment and comment have the same shape, so one mapping from CommentFragment can
     * handle both.
     */
    data class Reply(
        val parentComment: CommentRepliesQuery.ParentComment,
        val comment: CommentRepliesQuery.Comment,
        val likes: Int,
    )

    data class ParentComment(
        val __typename: String,
        val commentFragment: CommentFragment,
    )

    data class Comment(
        val __typename: String,
        val commentFragment: CommentFragment,
    )

    companion object {
        const val OPERATION_ID: String = "2cb5f87c5576de547ce48b9c53fcdd359c2e934b78a100ba7a14701c096d8c3d"

        val OPERATION_DOCUMENT: String
            get() = "query CommentReplies(\$commentId: ID!, \$first: Int!) { pageInfo: commentRepliesPageInfo(commentId: \$commentId) { __typename ...CommentsPageInfoFragment } replies: commentReplies(commentId: \$commentId, first: \$first) { parentComment { __typename ...CommentFragment } comment { __typename ...CommentFragment } likes } }  fragment CommentsPageInfoFragment on CommentsPageInfo { first total hasNextPage }  fragment CommentFragment on Comment { id text createdAt isDeleted author { __typename ...AuthorFragment } rating { __typename ...RatingFragment } readMore: readMeta { __typename ...ReadMoreFragment } }  fragment AuthorFragment on Author { id name avatar { url } }  fragment RatingFragment on Rating { rating viewerReaction }  fragment ReadMoreFragment on CommentReadMeta { isRead }"

        const val OPERATION_NAME: String = "CommentReplies"
    }
}
