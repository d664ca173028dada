/*
 * Converts the comment deletion mutation's response between JSON and models. Data holds an
 * optional commentMutations object whose only field is an optional result string. Both levels
 * accept a missing key or a JSON null and store null, so this adapter never throws for an absent
 * field. Writing always emits both keys.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DeleteCommentMutation

object DeleteCommentMutation_ResponseAdapter {
    object Data : Adapter<DeleteCommentMutation.Data> {
        private val RESPONSE_NAMES = listOf("commentMutations")

        /**
         * For example, {"commentMutations": {"result": null}} gives Data(CommentMutations(result =
         * null)), while {} gives Data(commentMutations = null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCommentMutation.Data {
            var _commentMutations: DeleteCommentMutation.CommentMutations? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An unbuffered obj() wrapped in nullable(): a JSON null short-circuits before
                    // CommentMutations.fromJson is called.
                    0 -> _commentMutations = CommentMutations.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DeleteCommentMutation.Data(commentMutations = _commentMutations)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCommentMutation.Data) {
            writer.name("commentMutations")
            CommentMutations.obj().nullable().toJson(writer, customScalarAdapters, value.commentMutations)
        }
    }

    object CommentMutations : Adapter<DeleteCommentMutation.CommentMutations> {
        private val RESPONSE_NAMES = listOf("result")

        /**
         * result is read as plain string text, and this adapter does not interpret its value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCommentMutation.CommentMutations {
            var _result: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _result = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DeleteCommentMutation.CommentMutations(result = _result)
        }

        /**
         * Writes result: null when the value is absent, which keeps the key in the output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCommentMutation.CommentMutations) {
            writer.name("result")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
        }
    }
}
