/*
 * Converts the JSON response of DeleteUserPostMutation into nested Data, PostMutations and Delete
 * objects, and writes them back. Each level has its own adapter and passes the inner object to the
 * next through obj().nullable(). Parsing runs Data, then PostMutations, then Delete, and writing
 * follows the same chain. Only the id at the bottom is required; either outer object may be null.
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
import com.valvorix.core.core_network.DeleteUserPostMutation

object DeleteUserPostResponseAdapter : Adapter<DeleteUserPostMutation.Data> {
    /**
     * These are the field names fromJson matches. selectName gives the index in this list, so 0
     * means postMutations and any other result ends the loop.
     */
    private val RESPONSE_NAMES = listOf("postMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserPostMutation.Data {
        var _postMutations: DeleteUserPostMutation.PostMutations? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() consumes the object's braces and nullable() turns a JSON null into null,
                // so {"postMutations": null} yields Data(postMutations = null) rather than an
                // error.
                0 -> _postMutations = PostMutations.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DeleteUserPostMutation.Data(
            postMutations = _postMutations,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserPostMutation.Data) {
        writer.name("postMutations")
        PostMutations.obj().nullable().toJson(writer, customScalarAdapters, value.postMutations)
    }

    object PostMutations : Adapter<DeleteUserPostMutation.PostMutations> {
        private val RESPONSE_NAMES = listOf("delete")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserPostMutation.PostMutations {
            var _delete: DeleteUserPostMutation.Delete? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // If delete is absent or null, _delete stays null, which PostMutations
                    // accepts.
                    0 -> _delete = Delete.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DeleteUserPostMutation.PostMutations(
                delete = _delete,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserPostMutation.PostMutations) {
            writer.name("delete")
            Delete.obj().nullable().toJson(writer, customScalarAdapters, value.delete)
        }
    }

    object Delete : Adapter<DeleteUserPostMutation.Delete> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserPostMutation.Delete {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id is mandatory: {"id": "42"} gives Delete(id = "42"), while {} throws
            // JsonDataException before any object is built.
            return DeleteUserPostMutation.Delete(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
            )
        }

        /**
         * This writes only a name and a value, with no braces, so the caller must already have
         * begun the JSON object; PostMutations.toJson does this through obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserPostMutation.Delete) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
