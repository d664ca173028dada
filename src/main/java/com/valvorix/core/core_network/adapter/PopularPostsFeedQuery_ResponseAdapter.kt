/*
 * Parses and writes the JSON response of PopularPostsFeedQuery. Data holds a nullable feed, Feed
 * holds a nullable node, and Node pairs the node's __typename with a post fragment that
 * PostFragmentAdapter parses from the same object. Node is always used through obj(true), which
 * buffers the whole node object. That lets Node read __typename first, rewind, and have the
 * fragment adapter read the object again from the start. A null or absent feed or node parses as
 * null rather than failing.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.PopularPostsFeedQuery
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagIdScalar
import com.valvorix.core.core_network.type.adapter.SportTypeAdapter
import com.valvorix.core.core_network.type.adapter.TagIdScalarAdapter
import com.valvorix.core.core_network.PostFragmentAdapter

object PopularPostsFeedQuery_ResponseAdapter {
    object Data : Adapter<PopularPostsFeedQuery.Data> {
        private val RESPONSE_NAMES = listOf("feed")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PopularPostsFeedQuery.Data {
            var _feed: PopularPostsFeedQuery.Feed? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _feed = Feed.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PopularPostsFeedQuery.Data(
                feed = _feed,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PopularPostsFeedQuery.Data) {
            writer.name("feed")
            Feed.obj().nullable().toJson(writer, customScalarAdapters, value.feed)
        }
    }

    object Feed : Adapter<PopularPostsFeedQuery.Feed> {
        private val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PopularPostsFeedQuery.Feed {
            var _node: PopularPostsFeedQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) is needed here. Without buffering, the rewind inside Node.fromJson
                    // would have no stored object to go back to.
                    0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PopularPostsFeedQuery.Feed(
                node = _node,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PopularPostsFeedQuery.Feed) {
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<PopularPostsFeedQuery.Node> {
        /**
         * Only __typename is matched on the first pass. Every other field of the node is left to
         * PostFragmentAdapter after the rewind.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PopularPostsFeedQuery.Node {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is required, so a node object without it throws before the fragment is
            // parsed.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Returns to the start of the buffered node so the fragment adapter sees every field.
            // This includes fields that came before __typename, as in {"id":1,"__typename":"T"}.
            reader.rewind()
            val _postFragment = PostFragmentAdapter.fromJson(reader, customScalarAdapters)
            return PopularPostsFeedQuery.Node(__typename = typename, postFragment = _postFragment)
        }

        /**
         * Writes __typename and then the fragment's fields into one object, reproducing the flat
         * shape that fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PopularPostsFeedQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PostFragmentAdapter.toJson(writer, customScalarAdapters, value.postFragment)
        }
    }
}
