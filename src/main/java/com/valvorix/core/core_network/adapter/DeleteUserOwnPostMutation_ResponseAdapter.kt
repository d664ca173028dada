/*
 * Converts the post deletion mutation's response between JSON and models through a chain from Data
 * to PostMutation to Result, where Result carries the post id. postMutation and result are
 * nullable, but the id inside a present result is required. A null or missing outer level
 * therefore reads as null, while a result object without an id throws JsonDataException and fails
 * the whole Data read.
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
import com.valvorix.core.core_network.DeleteUserOwnPostMutation

object DeleteUserOwnPostMutation_ResponseAdapter {
    object Data : Adapter<DeleteUserOwnPostMutation.Data> {
        private val RESPONSE_NAMES = listOf("postMutation")

        /**
         * For example, {} gives Data(postMutation = null), and {"postMutation": {"result": null}}
         * gives a PostMutation with result = null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserOwnPostMutation.Data {
            var _postMutation: DeleteUserOwnPostMutation.PostMutation? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _postMutation = DeleteUserOwnPostMutation_ResponseAdapter.PostMutation.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DeleteUserOwnPostMutation.Data(
                postMutation = _postMutation,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserOwnPostMutation.Data) {
            writer.name("postMutation")
            DeleteUserOwnPostMutation_ResponseAdapter.PostMutation.obj().nullable().toJson(writer, customScalarAdapters, value.postMutation)
        }
    }

    object PostMutation : Adapter<DeleteUserOwnPostMutation.PostMutation> {
        private val RESPONSE_NAMES = listOf("result")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserOwnPostMutation.PostMutation {
            var _result: DeleteUserOwnPostMutation.Result? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() only covers a JSON null here. A result object that is present is
                    // read by Result.fromJson and can still throw.
                    0 -> _result = DeleteUserOwnPostMutation_ResponseAdapter.Result.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DeleteUserOwnPostMutation.PostMutation(
                result = _result,
            )
        }

        /**
         * Writes result: null when the result is absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserOwnPostMutation.PostMutation) {
            writer.name("result")
            DeleteUserOwnPostMutation_ResponseAdapter.Result.obj().nullable().toJson(writer, customScalarAdapters, value.result)
        }
    }

    object Result : Adapter<DeleteUserOwnPostMutation.Result> {
        private val RESPONSE_NAMES = listOf("id")

        /**
         * A result object of {} leaves _id null and throws JsonDataException, while {"id": "7"}
         * yields Result(id = "7").
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserOwnPostMutation.Result {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter is not wrapped in nullable(), so id is read as a non-null
                    // string.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DeleteUserOwnPostMutation.Result(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
            )
        }

        /**
         * id is non-null in the model, so it is always written as a string.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserOwnPostMutation.Result) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
