/*
 * Builds the request for a page of popular posts. first and offset are always written, sportId and
 * tag only when Present, and the document fixes popular: true, so callers cannot turn it off. The
 * reply nests as Data, Feed and Node, where Node carries __typename and a PostFragment with the
 * posts and their page info. equals and hashCode are written by hand over all four variables.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PopularPostsFeedQuery_ResponseAdapter
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagIdScalar
import com.valvorix.core.core_network.type.adapter.SportTypeAdapter
import com.valvorix.core.core_network.type.adapter.TagIdScalarAdapter

/**
 * A page of the most popular posts, for one sport or all.
 */
class PopularPostsFeedQuery(
    val first: Int,
    val offset: Int,
    val sportId: Optional<SportID?> = Optional.Absent,
    val tag: Optional<TagIdScalar?> = Optional.Absent,
) : Query<PopularPostsFeedQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, offset)
        // Absent omits the key, so $sportId stays unset; Present(null) writes an explicit null.
        // tag follows the same rule below, through the adapter for the TagID custom scalar.
        if (sportId is Optional.Present) {
            writer.name("sportId")
            SportTypeAdapter.nullable().toJson(writer, customScalarAdapters, sportId.value)
        }
        if (tag is Optional.Present) {
            writer.name("tag")
            TagIdScalarAdapter.nullable().toJson(writer, customScalarAdapters, tag.value)
        }
    }

    override fun adapter(): Adapter<Data> = PopularPostsFeedQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    override fun equals(other: Any?): Boolean = other is PopularPostsFeedQuery && first == other.first && offset == other.offset && sportId == other.sportId && tag == other.tag

    /**
     * Every hash except the last is multiplied by 31, e.g. first 20 and offset 40 add 620 + 1240 =
     * 1860, before sportId's hash times 31 and tag's hash are added.
     */
    override fun hashCode(): Int = first.hashCode() * 31 + offset.hashCode() * 31 + sportId.hashCode() * 31 + tag.hashCode()

    data class Data(
        val feed: Feed?,
    ) : Query.Data

    data class Feed(
        val node: Node?,
    )

    /**
     * Both of Node's fields come from the posts object: __typename plus the PostFragment selection
     * of items and pageInfo.
     */
    data class Node(
        val __typename: String,
        val postFragment: PostFragment,
    )

    companion object {
        const val OPERATION_ID: String = "cfbbdb49ad9f7b01ff3c6a4e59c8a4e067e983783e47dbf2454414203aacc5cf"

        val OPERATION_DOCUMENT: String
            get() = "query PopularPostsFeed(\$first: Int!, \$offset: Int!, \$sportId: SportID, \$tag: TagID) { feed: postsFeed(first: \$first, offset: \$offset, sportId: \$sportId, tag: \$tag, popular: true) { node: posts { __typename ...PostFragment } } } fragment PostFragment on PostsConnection { items { id title { defaultValue } blog { id } authors { id name avatar { url } } publicationTime commentsCount reactions { likeCount } } pageInfo { __typename ...PageInfoFragment } } fragment PageInfoFragment on PageInfo { count limit }"

        const val OPERATION_NAME: String = "PopularPostsFeed"
    }
}
