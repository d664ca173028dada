/*
 * Parses and writes the response of the temporary-ban mutation, which nests Data, then "admin",
 * then "result", then the result's "id". Data and Admin each pass their single field to the next
 * adapter down through obj().nullable(). A JSON null at "admin" or "result" therefore stops the
 * chain and leaves that field null. Only the innermost id is required.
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
import com.valvorix.core.core_network.TemporaryBanUserMutation

object TemporaryBanUserMutation_ResponseAdapter {
    object Data : Adapter<TemporaryBanUserMutation.Data> {
        private val RESPONSE_NAMES = listOf("admin")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemporaryBanUserMutation.Data {
            var _admin: TemporaryBanUserMutation.Admin? = null
            // Loops until selectName reports an index that no branch handles. A repeated "admin"
            // key overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _admin = TemporaryBanUserMutation_ResponseAdapter.Admin.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // There is no missing-field check here: a response with no "admin" key produces Data
            // with admin = null, the same result as an explicit null.
            return TemporaryBanUserMutation.Data(
                admin = _admin,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemporaryBanUserMutation.Data) {
            writer.name("admin")
            // A null admin is written as JSON null, so the key always appears in the output.
            TemporaryBanUserMutation_ResponseAdapter.Admin.obj().nullable().toJson(writer, customScalarAdapters, value.admin)
        }
    }

    object Admin : Adapter<TemporaryBanUserMutation.Admin> {
        private val RESPONSE_NAMES = listOf("result")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemporaryBanUserMutation.Admin {
            var _result: TemporaryBanUserMutation.Result? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Like admin, result is optional. An absent or null "result" yields
                    // Admin(result = null) without an error.
                    0 -> _result = TemporaryBanUserMutation_ResponseAdapter.Result.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TemporaryBanUserMutation.Admin(
                result = _result,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemporaryBanUserMutation.Admin) {
            writer.name("result")
            TemporaryBanUserMutation_ResponseAdapter.Result.obj().nullable().toJson(writer, customScalarAdapters, value.result)
        }
    }

    object Result : Adapter<TemporaryBanUserMutation.Result> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemporaryBanUserMutation.Result {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The id is the one required field in this response; a result object without it raises
            // JsonDataException.
            return TemporaryBanUserMutation.Result(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemporaryBanUserMutation.Result) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
