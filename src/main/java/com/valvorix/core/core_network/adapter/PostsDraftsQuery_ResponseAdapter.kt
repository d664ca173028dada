/*
 * Parses and writes the JSON response of PostsDraftsQuery, going from data to drafts to posts.
 * drafts and posts may each be null or absent without failing the parse. Posts records its
 * __typename and passes the same object again to UserPostsFragmentAdapter, storing the result as
 * postsItemObject. Drafts wraps Posts with obj(true) so the posts object is buffered and can be
 * read twice.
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
import com.valvorix.core.core_network.PostsDraftsQuery
import com.valvorix.core.core_network.fragment.UserPostsFragmentAdapter

object PostsDraftsQuery_ResponseAdapter {
    object Data : Adapter<PostsDraftsQuery.Data> {
        /**
         * selectName reports a match as its index in this list, so 0 means drafts.
         */
        private val RESPONSE_NAMES = listOf("drafts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsDraftsQuery.Data {
            var _drafts: PostsDraftsQuery.Drafts? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or missing drafts key gives Data with drafts = null.
                    0 -> _drafts = PostsDraftsQuery_ResponseAdapter.Drafts.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostsDraftsQuery.Data(
                drafts = _drafts,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsDraftsQuery.Data) {
            writer.name("drafts")
            PostsDraftsQuery_ResponseAdapter.Drafts.obj().nullable().toJson(writer, customScalarAdapters, value.drafts)
        }
    }

    object Drafts : Adapter<PostsDraftsQuery.Drafts> {
        private val RESPONSE_NAMES = listOf("posts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsDraftsQuery.Drafts {
            var _posts: PostsDraftsQuery.Posts? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffering through obj(true) is what allows Posts.fromJson to call
                    // reader.rewind() on this object.
                    0 -> _posts = PostsDraftsQuery_ResponseAdapter.Posts.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostsDraftsQuery.Drafts(
                posts = _posts,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsDraftsQuery.Drafts) {
            writer.name("posts")
            // Uses obj(true) just as fromJson does, so writing and reading wrap posts the same
            // way.
            PostsDraftsQuery_ResponseAdapter.Posts.obj(true).nullable().toJson(writer, customScalarAdapters, value.posts)
        }
    }

    object Posts : Adapter<PostsDraftsQuery.Posts> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsDraftsQuery.Posts {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename is the one error this adapter raises itself, as a
            // JsonDataException.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Reading restarts at the beginning of the posts object so UserPostsFragmentAdapter
            // parses all of its fields, wherever __typename sat among them.
            reader.rewind()
            val _postsItemObject = UserPostsFragmentAdapter.fromJson(reader, customScalarAdapters)
            return PostsDraftsQuery.Posts(
                __typename = typename,
                postsItemObject = _postsItemObject,
            )
        }

        /**
         * Output puts __typename and the fragment's fields side by side in one object, the flat
         * shape fromJson expects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsDraftsQuery.Posts) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            UserPostsFragmentAdapter.toJson(writer, customScalarAdapters, value.postsItemObject)
        }
    }
}
