/*
 * Describes a GraphQL query for the Apollo client that reads one page of blog posts. first and
 * offset are always sent, and sort is sent only when a value is given. The document fixes blogs:
 * true, and the reply is parsed into Data → Feed → Node. Node's postFragment holds the post items
 * and the page info.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.BlogPostsFeedQuery_ResponseAdapter

/**
 * A page of the blogs' posts feed.
 */
class BlogPostsFeedQuery(
    val first: Int,
    val offset: Int,
    val sort: Optional<String?> = Optional.Absent,
) : Query<BlogPostsFeedQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, offset)
        // Optional.Absent leaves sort out of the JSON entirely, while Optional.Present(null)
        // writes an explicit null. GraphQL treats these as different inputs. For example,
        // BlogPostsFeedQuery(20, 0) omits the key.
        if (sort is Optional.Present) {
            writer.name("sort")
            // nullable() lets the adapter write a JSON null when the value is Present(null).
            StringAdapter.nullable().toJson(writer, customScalarAdapters, sort.value)
        }
    }

    override fun adapter(): Adapter<Data> = BlogPostsFeedQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * sort is compared as an Optional, so queries that differ only by Absent versus Present(null)
     * are not equal.
     */
    override fun equals(other: Any?): Boolean = other is BlogPostsFeedQuery && first == other.first && offset == other.offset && sort == other.sort

    override fun hashCode(): Int = first.hashCode() * 31 + offset.hashCode() * 31 + sort.hashCode()

    data class Data(
        val feed: Feed?,
    ) : Query.Data

    data class Feed(
        val node: Node?,
    )

    /**
     * __typename is non-null and is requested next to ...PostFragment in the document, so every
     * Node carries its concrete type name.
     */
    data class Node(
        val __typename: String,
        val postFragment: PostFragment,
    )

    companion object {
        const val OPERATION_ID: String = "896f637a3f80f58287216711d68e0397a1a061dfc35ec45befd8da753819d973"

        val OPERATION_DOCUMENT: String
            get() = "query BlogPostsFeed(\$first: Int!, \$offset: Int!, \$sort: String) { feed: postsFeed(first: \$first, offset: \$offset, sort: \$sort, blogs: true) { node: posts { __typename ...PostFragment } } } fragment PostFragment on PostsConnection { items { id title { defaultValue } blog { id } authors { id name avatar { url } } publicationTime commentsCount reactions { likeCount } } pageInfo { __typename ...PageInfoFragment } } fragment PageInfoFragment on PageInfo { count limit }"

        const val OPERATION_NAME: String = "BlogPostsFeed"
    }
}
