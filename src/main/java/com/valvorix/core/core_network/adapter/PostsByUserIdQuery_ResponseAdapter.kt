/*
 * Parses and writes the JSON response of PostsByUserIdQuery, going from data to userNode to
 * postsConnection. Both nested levels are nullable, so a null or missing userNode or
 * postsConnection yields null instead of an error. PostsConnection keeps its __typename and hands
 * the same connection object to UserPostsFragmentAdapter, storing the result as postsItemObject.
 * That second read needs the object buffered, which is why UserNode wraps PostsConnection with
 * obj(true).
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
import com.valvorix.core.core_network.PostsByUserIdQuery
import com.valvorix.core.core_network.fragment.UserPostsFragmentAdapter

object PostsByUserIdQuery_ResponseAdapter {
    object Data : Adapter<PostsByUserIdQuery.Data> {
        private val RESPONSE_NAMES = listOf("userNode")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByUserIdQuery.Data {
            var _userNode: PostsByUserIdQuery.UserNode? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Refers to the adapter through the outer object's name. It is the same
                    // UserNode adapter declared below.
                    0 -> _userNode = PostsByUserIdQuery_ResponseAdapter.UserNode.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostsByUserIdQuery.Data(
                userNode = _userNode,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsByUserIdQuery.Data) {
            writer.name("userNode")
            PostsByUserIdQuery_ResponseAdapter.UserNode.obj().nullable().toJson(writer, customScalarAdapters, value.userNode)
        }
    }

    object UserNode : Adapter<PostsByUserIdQuery.UserNode> {
        private val RESPONSE_NAMES = listOf("postsConnection")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByUserIdQuery.UserNode {
            var _postsConnection: PostsByUserIdQuery.PostsConnection? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the connection object so PostsConnection.fromJson can
                    // rewind it. Plain obj() would leave nothing to rewind to.
                    0 -> _postsConnection = PostsByUserIdQuery_ResponseAdapter.PostsConnection.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostsByUserIdQuery.UserNode(
                postsConnection = _postsConnection,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsByUserIdQuery.UserNode) {
            writer.name("postsConnection")
            PostsByUserIdQuery_ResponseAdapter.PostsConnection.obj(true).nullable().toJson(writer, customScalarAdapters, value.postsConnection)
        }
    }

    object PostsConnection : Adapter<PostsByUserIdQuery.PostsConnection> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByUserIdQuery.PostsConnection {
            var ___typename: String? = null
            // The loop stops once selectName no longer yields index 0. __typename is the only
            // field taken on this first pass.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A connection without __typename fails here, before any fragment parsing begins.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Moves the reader back to the start of the buffered object so the fragment adapter
            // reads every field, not only those after __typename.
            reader.rewind()
            val _postsItemObject = UserPostsFragmentAdapter.fromJson(reader, customScalarAdapters)
            return PostsByUserIdQuery.PostsConnection(
                __typename = typename,
                postsItemObject = _postsItemObject,
            )
        }

        /**
         * Writes __typename first, then lets the fragment adapter add its own fields to the same
         * object that obj(true) opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsByUserIdQuery.PostsConnection) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            UserPostsFragmentAdapter.toJson(writer, customScalarAdapters, value.postsItemObject)
        }
    }
}
