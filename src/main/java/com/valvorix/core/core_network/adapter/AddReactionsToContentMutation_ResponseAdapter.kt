/*
 * Reads and writes the response of AddReactionsToContentMutation as three nested objects: Data
 * holding admin, Admin holding result, and Result holding id. Each fromJson loops over the
 * object's fields, keeps the ones it knows, then builds the value. Each toJson writes the same
 * keys back in the same shape, so a value written by toJson reads back through fromJson unchanged.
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
import com.valvorix.core.core_network.AddReactionsToContentMutation

object AddReactionsToContentMutation_ResponseAdapter {
    object Data : Adapter<AddReactionsToContentMutation.Data> {
        private val RESPONSE_NAMES = listOf("admin")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionsToContentMutation.Data {
            var _admin: AddReactionsToContentMutation.Admin? = null
            // selectName gives the index of the next field found in RESPONSE_NAMES and skips
            // fields not listed. It returns -1 once the object has no fields left, which ends the
            // loop; a repeated key just overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // admin may be null or missing in the JSON; either way Data is built with
                    // admin = null instead of failing.
                    0 -> _admin = AddReactionsToContentMutation_ResponseAdapter.Admin.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AddReactionsToContentMutation.Data(
                admin = _admin,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionsToContentMutation.Data) {
            writer.name("admin")
            AddReactionsToContentMutation_ResponseAdapter.Admin.obj().nullable().toJson(writer, customScalarAdapters, value.admin)
        }
    }

    object Admin : Adapter<AddReactionsToContentMutation.Admin> {
        private val RESPONSE_NAMES = listOf("result")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionsToContentMutation.Admin {
            var _result: AddReactionsToContentMutation.Result? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // result is nullable like admin, so a missing or null result still yields an
                    // Admin.
                    0 -> _result = AddReactionsToContentMutation_ResponseAdapter.Result.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AddReactionsToContentMutation.Admin(
                result = _result,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionsToContentMutation.Admin) {
            writer.name("result")
            AddReactionsToContentMutation_ResponseAdapter.Result.obj().nullable().toJson(writer, customScalarAdapters, value.result)
        }
    }

    object Result : Adapter<AddReactionsToContentMutation.Result> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionsToContentMutation.Result {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id is the one required field here. If the object ends without it, reading fails with
            // JsonDataException naming the field, so {"result":{}} fails while {"result":null}
            // gives result = null.
            return AddReactionsToContentMutation.Result(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionsToContentMutation.Result) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
