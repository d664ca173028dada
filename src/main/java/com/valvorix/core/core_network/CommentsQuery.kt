/*
 * Describes a GraphQL query for the Apollo client that loads one content item by id and reads its
 * latest comments and comment paging data through ContentFragment. commentsCount appears twice in
 * the document, as the size of both the comments connection and lastComments. The reply is parsed
 * into Data → Comments → Node, and Node's contentFragment is nullable.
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
import com.valvorix.core.core_network.adapter.CommentsQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.ContentFragment

/**
 * A content item's comments with their page info.
 */
class CommentsQuery(
    val id: String,
    val commentsCount: Int,
) : Query<CommentsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        // One value serves both first: $commentsCount arguments. For example, commentsCount = 10
        // asks for the ten last comments and a comments page of ten.
        writer.name("commentsCount")
        IntAdapter.toJson(writer, customScalarAdapters, commentsCount)
    }

    override fun adapter(): Adapter<Data> = CommentsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    override fun equals(other: Any?): Boolean =
        other is CommentsQuery && id == other.id && commentsCount == other.commentsCount

    /**
     * Hashes as 31 * (31 + id.hashCode()) + commentsCount, which agrees with equals over id and
     * commentsCount.
     */
    override fun hashCode(): Int = listOf<Any?>(id, commentsCount).hashCode()

    data class Data(
        val comments: CommentsQuery.Comments,
    ) : Query.Data

    /**
     * node and its contentFragment are both nullable, so a caller reaches the comments through
     * data.comments.node?.contentFragment.
     */
    data class Comments(
        val node: CommentsQuery.Node?,
    )

    data class Node(
        val __typename: String,
        val contentFragment: ContentFragment?,
    )

    companion object {
        const val OPERATION_ID: String = "20732d727f78ba64660fa407e07ff958672c820d915b2173963108c449d78e26"

        val OPERATION_DOCUMENT: String
            get() = "query Comments(\$id: ID!, \$commentsCount: Int!) { comments: contentQueries { node: getById(id: \$id) { __typename ...ContentFragment } } }  fragment ContentFragment on Content { details { commentsPageInfo: comments(first: \$commentsCount) { hasNextPage cursor } } comments: lastComments(first: \$commentsCount) { __typename ...CommentFragment } pageInfo: commentsPageInfo { __typename ...CommentsPageInfoFragment } }  fragment CommentFragment on Comment { id text createdAt isDeleted author { __typename ...AuthorFragment } rating { __typename ...RatingFragment } readMore: readMeta { __typename ...ReadMoreFragment } }  fragment AuthorFragment on Author { id name avatar { url } }  fragment RatingFragment on Rating { rating viewerReaction }  fragment ReadMoreFragment on CommentReadMeta { isRead }  fragment CommentsPageInfoFragment on CommentsPageInfo { first total hasNextPage }"

        const val OPERATION_NAME: String = "Comments"
    }
}
