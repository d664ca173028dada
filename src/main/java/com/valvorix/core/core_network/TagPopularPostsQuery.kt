/*
 * Builds the TagPopularPosts query. The tag id, offset and first values are written as variables
 * and passed to postsFeed, with popular fixed to true. The response's feed and node, aliases of
 * postsFeed and posts, are read into Data.Feed.Node, which carries the PostFragment fields: items,
 * plus pageInfo with count and limit. Apart from that fixed flag, the document, variables and Data
 * shape are the same as in TagPostsQuery.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.TagPopularPostsQuery_ResponseAdapter
import com.valvorix.core.core_network.type.TagIdScalar
import com.valvorix.core.core_network.type.adapter.TagIdScalarAdapter

/**
 * A page of a tag's most popular posts.
 */
class TagPopularPostsQuery(
    val tag: TagIdScalar,
    val offset: Int,
    val first: Int,
) : Query<TagPopularPostsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("tag")
        // tag goes through TagIdScalarAdapter, which converts the TagIdScalar for the TagID!
        // variable. offset and first are plain Int variables passed to postsFeed unchanged.
        TagIdScalarAdapter.toJson(writer, customScalarAdapters, tag)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, offset)
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
    }

    override fun adapter(): Adapter<Data> = TagPopularPostsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    override fun equals(other: Any?): Boolean = other is TagPopularPostsQuery && tag == other.tag && offset == other.offset && first == other.first

    /**
     * Equal queries give equal hashes. For example, with offset 2 and first 10, the non-tag part
     * adds 2*31 + 10 = 72 to the tag's hash times 31.
     */
    override fun hashCode(): Int = tag.hashCode() * 31 + offset.hashCode() * 31 + first.hashCode()

    /**
     * feed is non-null here, while node may be null.
     */
    data class Data(
        val feed: Feed,
    ) : Query.Data

    data class Feed(
        val node: Node?,
    )

    data class Node(
        val __typename: String,
        val postFragment: PostFragment,
    )

    companion object {
        const val OPERATION_ID: String = "93227e126d7abb270129fd0806457c0cc9170b6ea9d258ee265ae1ccbc945557"

        val OPERATION_DOCUMENT: String
            get() = "query TagPopularPosts(\$tag: TagID!, \$offset: Int!, \$first: Int!) { feed: postsFeed(first: \$first, offset: \$offset, tag: \$tag, popular: true) { node: posts { __typename ...PostFragment } } } fragment PostFragment on PostsConnection { items { id title { defaultValue } blog { id } authors { id name avatar { url } } publicationTime commentsCount reactions { likeCount } } pageInfo { __typename ...PageInfoFragment } } fragment PageInfoFragment on PageInfo { count limit }"

        const val OPERATION_NAME: String = "TagPopularPosts"
    }
}
