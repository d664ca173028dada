/*
 * Parses and writes the response of MatchesResponse. The data holds a post, the post holds
 * content, and the content carries its type name, a list of match items and fragment data. Content
 * and Item read their own keys first and then rewind the reader so that fragment adapters can read
 * the same JSON object again. This only works because their parents wrap them with obj(true).
 * Fragment results are stored beside the plain fields, and when writing they are emitted into the
 * same object instead of under a nested key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.MatchesResponse
import com.valvorix.core.core_network.fragment.ContentFragmentAdapter
import com.valvorix.core.core_network.fragment.PostDetailsFragmentAdapter
import com.valvorix.core.core_network.fragment.MatchEventsTimelineFragmentAdapter

object MatchesResponse_ResponseAdapter {
    object Data : Adapter<MatchesResponse.Data> {
        private val RESPONSE_NAMES = listOf("post")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchesResponse.Data {
            var _post: MatchesResponse.Post? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _post = Post.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchesResponse.Data(
                post = _post,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchesResponse.Data) {
            writer.name("post")
            Post.obj(true).nullable().toJson(writer, customScalarAdapters, value.post)
        }
    }

    object Post : Adapter<MatchesResponse.Post> {
        private val RESPONSE_NAMES = listOf("content")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchesResponse.Post {
            var _content: MatchesResponse.Content? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole content object first, and this is what lets
                    // Content.fromJson call rewind() and read the object again.
                    0 -> _content = Content.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchesResponse.Post(
                content = _content,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchesResponse.Post) {
            writer.name("content")
            Content.obj(true).nullable().toJson(writer, customScalarAdapters, value.content)
        }
    }

    /**
     * The Post's own fields and the comments part are read from the same object, each after a rewind.
     */
    object Content : Adapter<MatchesResponse.Content> {
        private val RESPONSE_NAMES = listOf("__typename", "matches")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchesResponse.Content {
            var ___typename: String? = null
            var _matches: List<MatchesResponse.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Item.obj(true) buffers each element of matches for the same rewind. The list
                    // itself may be null, but its elements are not wrapped in nullable().
                    1 -> _matches = Item.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This check runs before any rewind, so a content object without __typename fails
            // before either fragment is read.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // The post details fragment is read only when the type name is Post. For any other
            // name, postDetails stays null and the object is read in two passes instead of three.
            val _postDetails = if (typename == "Post") {
                reader.rewind()
                PostDetailsFragmentAdapter.fromJson(reader, customScalarAdapters)
            } else null
            // The reader is rewound again even after the post details pass, because that pass has
            // already consumed the object. The content fragment is read for every type name.
            reader.rewind()
            val _contentFragment = ContentFragmentAdapter.fromJson(reader, customScalarAdapters)
            return MatchesResponse.Content(
                __typename = typename,
                postDetails = _postDetails,
                matches = _matches,
                fragments = MatchesResponse.Fragments(contentFragment = _contentFragment),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchesResponse.Content) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("matches")
            Item.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.matches)
            // Fragment fields are written straight into the current object after __typename and
            // matches. postDetails and contentFragment are each skipped when null.
            value.postDetails?.let { PostDetailsFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.fragments.contentFragment?.let { ContentFragmentAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    object Item : Adapter<MatchesResponse.Item> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchesResponse.Item {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Item keeps only __typename itself. After the rewind, the timeline fragment reads the
            // whole item, including any keys beyond __typename.
            reader.rewind()
            val _fragment = MatchEventsTimelineFragmentAdapter.fromJson(reader, customScalarAdapters)
            // Here the missing-__typename check runs only after the fragment has been read, unlike
            // in Content, where it comes before the rewind.
            return MatchesResponse.Item(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                fragment = _fragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchesResponse.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MatchEventsTimelineFragmentAdapter.toJson(writer, customScalarAdapters, value.fragment)
        }
    }
}
