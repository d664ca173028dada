/*
 * Converts CommentsQuery responses between JSON and models. Data requires a comments object, which
 * holds an optional node, and the node pairs its __typename with content fragment data. Node reads
 * the typename and then passes the same buffered object to the content fragment adapter. On
 * writing, it emits __typename and then the fragment's fields, if any, in that same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.CommentsQuery
import com.valvorix.core.core_network.fragment.CommentFragmentAdapter
import com.valvorix.core.core_network.fragment.ContentFragmentAdapter

object CommentsQuery_ResponseAdapter {
    object Data : Adapter<CommentsQuery.Data> {
        private val RESPONSE_NAMES = listOf("comments")

        /**
         * comments is required: if the key never matches before the loop ends, JsonDataException
         * is thrown.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsQuery.Data {
            var _comments: CommentsQuery.Comments? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _comments = Comments.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CommentsQuery.Data(
                comments = _comments ?: throw JsonDataException("Field 'comments' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentsQuery.Data) {
            writer.name("comments")
            Comments.obj().toJson(writer, customScalarAdapters, value.comments)
        }
    }

    object Comments : Adapter<CommentsQuery.Comments> {
        private val RESPONSE_NAMES = listOf("node")

        /**
         * node is nullable at both steps. nullable() accepts a JSON null, and an absent key leaves
         * _node null, so no exception is raised here.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsQuery.Comments {
            var _node: CommentsQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered so that Node can read __typename and then hand the same fields to
                    // ContentFragmentAdapter.
                    0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CommentsQuery.Comments(node = _node)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentsQuery.Comments) {
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<CommentsQuery.Node> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsQuery.Node {
            // The typename is read with the comment fragment adapter's helper, while the body
            // comes from the content fragment adapter.
            val typename = CommentFragmentAdapter.readTypename(reader, customScalarAdapters)
            return CommentsQuery.Node(typename, ContentFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        /**
         * contentFragment may be null. In that case only __typename is written, and the object
         * holds that single field.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentsQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.contentFragment?.let { ContentFragmentAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }
}
