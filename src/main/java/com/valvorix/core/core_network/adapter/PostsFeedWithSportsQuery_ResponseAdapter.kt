/*
 * Converts the posts feed response JSON into PostsFeedWithSportsQuery.Data and back. Data reads
 * the top-level "feed" and "posts" objects, and Feed reads its "node". Node and Posts each read
 * "__typename", rewind, and pass the same object to a fragment adapter that fills the rest. The
 * wrappers around Node and Posts use obj(true), which buffers the object so that the rewind can
 * replay it. Writing mirrors reading and emits names in a fixed order.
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
import com.valvorix.core.core_network.PostsFeedWithSportsQuery
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagIdScalar
import com.valvorix.core.core_network.type.adapter.SportTypeAdapter
import com.valvorix.core.core_network.type.adapter.TagIdScalarAdapter
import com.valvorix.core.core_network.PostFragmentAdapter
import com.valvorix.core.core_network.fragment.SportFragmentAdapter

object PostsFeedWithSportsQuery_ResponseAdapter {
    object Data : Adapter<PostsFeedWithSportsQuery.Data> {
        /**
         * selectName returns an index into this list, so the order must match the when branches: 0
         * is "feed" and 1 is "posts".
         */
        private val RESPONSE_NAMES = listOf("feed", "posts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedWithSportsQuery.Data {
            var _feed: PostsFeedWithSportsQuery.Feed? = null
            var _posts: PostsFeedWithSportsQuery.Posts? = null
            // Fields may arrive in any order, and each matched name fills its slot. The loop ends
            // once selectName reports no further listed name. An absent field stays null instead
            // of failing, so {"posts": {...}} yields feed = null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _feed = Feed.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Buffered because Posts rewinds the reader after reading __typename, and an
                    // unbuffered object could not be read a second time.
                    1 -> _posts = Posts.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostsFeedWithSportsQuery.Data(
                feed = _feed,
                posts = _posts,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedWithSportsQuery.Data) {
            // Both keys are always written, even when the values are null, because the nullable
            // wrapper emits JSON null for them.
            writer.name("feed")
            Feed.obj().nullable().toJson(writer, customScalarAdapters, value.feed)
            writer.name("posts")
            Posts.obj(true).nullable().toJson(writer, customScalarAdapters, value.posts)
        }
    }

    object Feed : Adapter<PostsFeedWithSportsQuery.Feed> {
        private val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedWithSportsQuery.Feed {
            var _node: PostsFeedWithSportsQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Feed itself is read unbuffered, but each node is buffered so that
                    // Node.fromJson can rewind it.
                    0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostsFeedWithSportsQuery.Feed(
                node = _node,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedWithSportsQuery.Feed) {
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<PostsFeedWithSportsQuery.Node> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedWithSportsQuery.Node {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The discriminator is required, so an object without "__typename" fails here with
            // JsonDataException.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Returns to the start of the buffered object so that PostFragmentAdapter sees every
            // field, including those the loop above passed over. Without it the reader would
            // already sit at the object's end.
            reader.rewind()
            val _postFragment = PostFragmentAdapter.fromJson(reader, customScalarAdapters)
            return PostsFeedWithSportsQuery.Node(__typename = typename, postFragment = _postFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedWithSportsQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes its fields into the same open object right after __typename, so
            // no extra name or nesting is added here.
            PostFragmentAdapter.toJson(writer, customScalarAdapters, value.postFragment)
        }
    }

    object Posts : Adapter<PostsFeedWithSportsQuery.Posts> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedWithSportsQuery.Posts {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            reader.rewind()
            // Same read-twice pattern as Node, except that SportFragmentAdapter decodes the rest
            // of the object into postsList.
            val _postsList = SportFragmentAdapter.fromJson(reader, customScalarAdapters)
            return PostsFeedWithSportsQuery.Posts(__typename = typename, postsList = _postsList)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedWithSportsQuery.Posts) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SportFragmentAdapter.toJson(writer, customScalarAdapters, value.postsList)
        }
    }
}
