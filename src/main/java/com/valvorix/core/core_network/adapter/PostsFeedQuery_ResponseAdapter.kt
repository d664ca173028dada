/*
 * Reads and writes the JSON response of PostsFeedQuery, going from data to feed to node. Both
 * levels are nullable. A node is decoded in two passes over one buffered object: the first takes
 * only __typename, and after a rewind PostFragmentAdapter parses the full object into
 * postFragment. Feed supplies that buffering by wrapping Node with obj(true). Writing mirrors this
 * by emitting __typename and the fragment's fields into a single object.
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
import com.valvorix.core.core_network.PostsFeedQuery
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagIdScalar
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter
import com.valvorix.core.core_network.type.adapter.SportTypeAdapter
import com.valvorix.core.core_network.type.adapter.TagIdScalarAdapter
import com.valvorix.core.core_network.PostFragmentAdapter

object PostsFeedQuery_ResponseAdapter {
    object Data : Adapter<PostsFeedQuery.Data> {
        private val RESPONSE_NAMES = listOf("feed")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedQuery.Data {
            var _feed: PostsFeedQuery.Feed? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent feed is accepted and stored as null in Data.
                    0 -> _feed = Feed.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostsFeedQuery.Data(
                feed = _feed,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedQuery.Data) {
            writer.name("feed")
            Feed.obj().nullable().toJson(writer, customScalarAdapters, value.feed)
        }
    }

    object Feed : Adapter<PostsFeedQuery.Feed> {
        private val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedQuery.Feed {
            var _node: PostsFeedQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Node must be read through obj(true), because its rewind depends on this
                    // buffering. A null node is stored as null.
                    0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostsFeedQuery.Feed(
                node = _node,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedQuery.Feed) {
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<PostsFeedQuery.Node> {
        /**
         * Only __typename is listed, so the first pass takes nothing else from the node.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedQuery.Node {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A node without __typename aborts with JsonDataException before the fragment is read.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Goes back to the start of the buffered node so PostFragmentAdapter reads all of its
            // fields, including any placed before __typename.
            reader.rewind()
            val _postFragment = PostFragmentAdapter.fromJson(reader, customScalarAdapters)
            return PostsFeedQuery.Node(__typename = typename, postFragment = _postFragment)
        }

        /**
         * Writes __typename and the fragment's fields into the one node object opened by the
         * caller's obj(true) wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PostFragmentAdapter.toJson(writer, customScalarAdapters, value.postFragment)
        }
    }
}
