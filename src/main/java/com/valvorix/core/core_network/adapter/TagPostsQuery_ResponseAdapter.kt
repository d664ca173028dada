package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.TagPostsQuery
import com.valvorix.core.core_network.type.TagIdScalar
import com.valvorix.core.core_network.type.adapter.TagIdScalarAdapter
import com.valvorix.core.core_network.PostFragmentAdapter

object TagPostsQuery_ResponseAdapter {
    object Data : Adapter<TagPostsQuery.Data> {
        private val RESPONSE_NAMES = listOf("feed")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPostsQuery.Data {
            var _feed: TagPostsQuery.Feed? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _feed = Feed.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagPostsQuery.Data(
                feed = _feed ?: throw JsonDataException("Field 'feed' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPostsQuery.Data) {
            writer.name("feed")
            Feed.obj().toJson(writer, customScalarAdapters, value.feed)
        }
    }

    object Feed : Adapter<TagPostsQuery.Feed> {
        private val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPostsQuery.Feed {
            var _node: TagPostsQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagPostsQuery.Feed(
                node = _node,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPostsQuery.Feed) {
            writer.name("node")
            Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<TagPostsQuery.Node> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPostsQuery.Node {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            reader.rewind()
            val _postFragment = PostFragmentAdapter.fromJson(reader, customScalarAdapters)
            return TagPostsQuery.Node(__typename = typename, postFragment = _postFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPostsQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PostFragmentAdapter.toJson(writer, customScalarAdapters, value.postFragment)
        }
    }
}
