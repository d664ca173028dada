/*
 * Reads and writes the JSON response of GetUserHasPostsQuery with one adapter per nesting level:
 * Data holds user, User holds posts, Posts holds a list of edges, and each Edge holds an id
 * string. Each fromJson loops on selectName until it returns -1, keeps the last value seen for
 * each listed field, and then builds the model. Each toJson writes the same fields in the same
 * order. A child adapter is nested by wrapping it with obj(), which opens and closes the JSON
 * object around the child's own loop, and with nullable(), which turns a JSON null into a Kotlin
 * null.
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
import com.valvorix.core.core_network.GetUserHasPostsQuery

object GetUserHasPostsQuery_ResponseAdapter {
    object Data : Adapter<GetUserHasPostsQuery.Data> {
        /**
         * The position of each name in this list is the index that the when branches match, so
         * "user" is index 0.
         */
        private val RESPONSE_NAMES = listOf("user")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserHasPostsQuery.Data {
            var _user: GetUserHasPostsQuery.User? = null
            while (true) {
                // selectName skips the value of any field whose name is not listed and returns -1
                // once the object has no fields left, so else -> break ends the loop exactly at
                // the end of the object.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing or null "user" leaves _user null, and Data is still built without
                    // error.
                    0 -> _user = GetUserHasPostsQuery_ResponseAdapter.User.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetUserHasPostsQuery.Data(
                user = _user,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserHasPostsQuery.Data) {
            writer.name("user")
            GetUserHasPostsQuery_ResponseAdapter.User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
        }
    }

    object User : Adapter<GetUserHasPostsQuery.User> {
        private val RESPONSE_NAMES = listOf("posts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserHasPostsQuery.User {
            var _posts: GetUserHasPostsQuery.Posts? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _posts = GetUserHasPostsQuery_ResponseAdapter.Posts.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetUserHasPostsQuery.User(
                posts = _posts,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserHasPostsQuery.User) {
            writer.name("posts")
            GetUserHasPostsQuery_ResponseAdapter.Posts.obj().nullable().toJson(writer, customScalarAdapters, value.posts)
        }
    }

    object Posts : Adapter<GetUserHasPostsQuery.Posts> {
        private val RESPONSE_NAMES = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserHasPostsQuery.Posts {
            var _edges: List<GetUserHasPostsQuery.Edge>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() sits outside list(), so the whole "edges" array may be null, but
                    // each element inside it is read as a non-null object.
                    0 -> _edges = GetUserHasPostsQuery_ResponseAdapter.Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetUserHasPostsQuery.Posts(
                edges = _edges,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserHasPostsQuery.Posts) {
            writer.name("edges")
            GetUserHasPostsQuery_ResponseAdapter.Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    object Edge : Adapter<GetUserHasPostsQuery.Edge> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserHasPostsQuery.Edge {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // "id" is the only required field on this path: an edge without it makes the elvis
            // throw JsonDataException, and the whole response fails to parse.
            return GetUserHasPostsQuery.Edge(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
            )
        }

        /**
         * The key is always written and is passed to StringAdapter without nullable(), because the
         * model's id is never null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserHasPostsQuery.Edge) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
