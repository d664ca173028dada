/*
 * Parses and writes the EditorialPostsFeedQuery response. Data holds an optional feed, the feed
 * holds an optional node, and the node combines its __typename with a PostFragment. Node reads its
 * object twice: first for __typename, then, after rewinding, through PostFragmentAdapter. Feed
 * wraps Node with obj(true), so the object is buffered and the rewind can happen. Writing follows
 * the same chain and puts __typename and the fragment fields into one JSON object.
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
import com.valvorix.core.core_network.EditorialPostsFeedQuery
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagIdScalar
import com.valvorix.core.core_network.type.adapter.SportTypeAdapter
import com.valvorix.core.core_network.type.adapter.TagIdScalarAdapter
import com.valvorix.core.core_network.PostFragmentAdapter

object EditorialPostsFeedQuery_ResponseAdapter {
    object Data : Adapter<EditorialPostsFeedQuery.Data> {
        private val RESPONSE_NAMES = listOf("feed")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditorialPostsFeedQuery.Data {
            var _feed: EditorialPostsFeedQuery.Feed? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null or absent feed gives Data(feed = null).
                    0 -> _feed = Feed.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EditorialPostsFeedQuery.Data(
                feed = _feed,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditorialPostsFeedQuery.Data) {
            writer.name("feed")
            Feed.obj().nullable().toJson(writer, customScalarAdapters, value.feed)
        }
    }

    object Feed : Adapter<EditorialPostsFeedQuery.Feed> {
        private val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditorialPostsFeedQuery.Feed {
            var _node: EditorialPostsFeedQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Node.fromJson rewinds the reader, and that rewind relies on the buffering
                    // that obj(true) provides here. toJson uses the same wrapper to supply the
                    // node's braces.
                    0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EditorialPostsFeedQuery.Feed(
                node = _node,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditorialPostsFeedQuery.Feed) {
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<EditorialPostsFeedQuery.Node> {
        /**
         * Only __typename is picked out here; other node fields are passed over in this pass and
         * read later by PostFragmentAdapter.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditorialPostsFeedQuery.Node {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws JsonDataException, so every node must carry it even
            // though the fragment reads the rest.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Goes back to the first field of the buffered node, so PostFragmentAdapter reads the
            // full object from the start.
            reader.rewind()
            val _postFragment = PostFragmentAdapter.fromJson(reader, customScalarAdapters)
            return EditorialPostsFeedQuery.Node(__typename = typename, postFragment = _postFragment)
        }

        /**
         * Writes __typename first, then the fragment's fields, into the same object; the braces
         * come from the obj(true) wrapper in Feed.toJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditorialPostsFeedQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PostFragmentAdapter.toJson(writer, customScalarAdapters, value.postFragment)
        }
    }
}
