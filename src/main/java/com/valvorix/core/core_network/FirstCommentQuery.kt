/*
 * Fetches one comment by a user, together with the object it was left on, through a GraphQL query.
 * The document asks userComments for first: 1. Each entry pairs a Target, which may hold news or a
 * post, with the comment read through CommentFragment. The reply is decoded through Data and
 * Comment, then Target and CommentData.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.FirstCommentQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.CommentFragment

/**
 * A user's latest comment with the news or post it was left on.
 */
class FirstCommentQuery(
    val userId: String,
) : Query<FirstCommentQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Only userId is a variable; the page size of 1 is fixed in the document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, userId)
    }

    override fun adapter(): Adapter<Data> = FirstCommentQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    override fun equals(other: Any?): Boolean = other is FirstCommentQuery && userId == other.userId

    override fun hashCode(): Int = listOf<Any?>(userId).hashCode()

    /**
     * comments is a non-null list, so callers check it for emptiness rather than for null before
     * taking an entry.
     */
    data class Data(
        val comments: List<FirstCommentQuery.Comment>,
    ) : Query.Data

    data class Comment(
        val target: FirstCommentQuery.Target?,
        val comment: FirstCommentQuery.CommentData,
    )

    data class CommentData(
        val __typename: String,
        val commentFragment: CommentFragment,
    )

    /**
     * news and post are both nullable; whichever one is present tells what the comment was left
     * on.
     */
    data class Target(
        val news: FirstCommentQuery.News?,
        val post: FirstCommentQuery.Post?,
    )

    data class News(
        val id: String,
        val news: FirstCommentQuery.NewsContent,
    )

    /**
     * slug is nullable here and in PublicationsItem, so code that links to the target must handle
     * a missing slug.
     */
    data class NewsContent(
        val slug: String?,
    )

    data class Post(
        val id: String,
        val publicationsItem: FirstCommentQuery.PublicationsItem?,
    )

    data class PublicationsItem(
        val slug: String?,
    )

    companion object {
        const val OPERATION_ID: String = "7fcd237833c1228759d8637364932104165c09290ab74dfce7371719415f89ce"

        val OPERATION_DOCUMENT: String
            get() = "query FirstComment(\$userId: ID!) { comments: userComments(userId: \$userId, first: 1) { target { news { id news: content { slug } } post { id publicationsItem: content { slug } } } comment { __typename ...CommentFragment } } }  fragment CommentFragment on Comment { id text createdAt isDeleted author { __typename ...AuthorFragment } rating { __typename ...RatingFragment } readMore: readMeta { __typename ...ReadMoreFragment } }  fragment AuthorFragment on Author { id name avatar { url } }  fragment RatingFragment on Rating { rating viewerReaction }  fragment ReadMoreFragment on CommentReadMeta { isRead }"

        const val OPERATION_NAME: String = "FirstComment"
    }
}
