/*
 * Converts the ban mutation's response JSON into nested Data, Admin and Result values, and back
 * again. Data reads "admin" through Admin, which reads "result" through Result, which reads the
 * string "id". Each step wraps the inner adapter in obj(), so the reader enters and leaves the
 * nested JSON object, and in nullable(), so a JSON null becomes a Kotlin null. Only "id" at the
 * bottom is required.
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
import com.valvorix.core.core_network.PermanentlyBanUserMutation

object PermanentlyBanUserMutation_ResponseAdapter {
    object Data : Adapter<PermanentlyBanUserMutation.Data> {
        private val RESPONSE_NAMES = listOf("admin")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermanentlyBanUserMutation.Data {
            // This stays null both when "admin" is absent and when it is JSON null, so both cases
            // give the same Data. If the key appears twice, the later value overwrites the earlier
            // one.
            var _admin: PermanentlyBanUserMutation.Admin? = null
            while (true) {
                // selectName matches keys by name, so fields may arrive in any order. Any index
                // without a branch ends the loop, which is how the reader signals that the object
                // is done.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _admin = PermanentlyBanUserMutation_ResponseAdapter.Admin.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PermanentlyBanUserMutation.Data(
                admin = _admin,
            )
        }

        /**
         * This writes only the name and value. The braces around them come from the obj() wrapper
         * or from the caller that opened the object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermanentlyBanUserMutation.Data) {
            writer.name("admin")
            PermanentlyBanUserMutation_ResponseAdapter.Admin.obj().nullable().toJson(writer, customScalarAdapters, value.admin)
        }
    }

    object Admin : Adapter<PermanentlyBanUserMutation.Admin> {
        private val RESPONSE_NAMES = listOf("result")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermanentlyBanUserMutation.Admin {
            var _result: PermanentlyBanUserMutation.Result? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _result = PermanentlyBanUserMutation_ResponseAdapter.Result.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PermanentlyBanUserMutation.Admin(
                result = _result,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermanentlyBanUserMutation.Admin) {
            writer.name("result")
            PermanentlyBanUserMutation_ResponseAdapter.Result.obj().nullable().toJson(writer, customScalarAdapters, value.result)
        }
    }

    object Result : Adapter<PermanentlyBanUserMutation.Result> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PermanentlyBanUserMutation.Result {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"id":"7"} gives Result(id = "7"). With {}, _id stays null and this throws
            // JsonDataException for 'id', which aborts the enclosing Admin and Data parse as well.
            return PermanentlyBanUserMutation.Result(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PermanentlyBanUserMutation.Result) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
