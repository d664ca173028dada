/*
 * Reads and writes the response of EditCommentMutation. Data holds an optional commentMutations
 * object, and its optional result is a CommentFragment parsed by CommentFragmentAdapter. Data
 * delegates to CommentMutations, which delegates to the fragment adapter, and toJson retraces the
 * same path. The result object is wrapped with obj(true), which buffers it in memory before the
 * fragment adapter reads it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.EditCommentMutation
import com.valvorix.core.core_network.fragment.CommentFragment
import com.valvorix.core.core_network.fragment.CommentFragmentAdapter

object EditCommentMutation_ResponseAdapter {
    object Data : Adapter<EditCommentMutation.Data> {
        private val RESPONSE_NAMES = listOf("commentMutations")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditCommentMutation.Data {
            var _commentMutations: EditCommentMutation.CommentMutations? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent commentMutations gives Data(commentMutations = null); no
                    // field at this level is required.
                    0 -> _commentMutations = CommentMutations.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EditCommentMutation.Data(commentMutations = _commentMutations)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditCommentMutation.Data) {
            writer.name("commentMutations")
            CommentMutations.obj().nullable().toJson(writer, customScalarAdapters, value.commentMutations)
        }
    }

    object CommentMutations : Adapter<EditCommentMutation.CommentMutations> {
        private val RESPONSE_NAMES = listOf("result")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditCommentMutation.CommentMutations {
            var _result: CommentFragment? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole result object in memory before
                    // CommentFragmentAdapter reads it, and nullable() returns null for a JSON
                    // null. toJson uses the same wrapping, so both directions agree on the shape.
                    0 -> _result = CommentFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EditCommentMutation.CommentMutations(result = _result)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditCommentMutation.CommentMutations) {
            writer.name("result")
            CommentFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.result)
        }
    }
}
