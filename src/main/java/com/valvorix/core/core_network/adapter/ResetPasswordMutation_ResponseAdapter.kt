/*
 * Maps the password reset mutation result to ResetPasswordMutation.Data. It reads an unbuffered
 * "resetPassword" object holding a single nullable "success" flag. There is no typename or
 * fragment step here, so neither object needs buffering.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.ResetPasswordMutation

object ResetPasswordMutation_ResponseAdapter {
    object Data : Adapter<ResetPasswordMutation.Data> {
        private val RESPONSE_NAMES = listOf("resetPassword")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation.Data {
            var _resetPassword: ResetPasswordMutation.ResetPassword? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing or null "resetPassword" object gives Data with resetPassword =
                    // null.
                    0 -> _resetPassword = ResetPasswordMutation_ResponseAdapter.ResetPassword.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ResetPasswordMutation.Data(
                resetPassword = _resetPassword,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordMutation.Data) {
            writer.name("resetPassword")
            ResetPasswordMutation_ResponseAdapter.ResetPassword.obj().nullable().toJson(writer, customScalarAdapters, value.resetPassword)
        }
    }

    object ResetPassword : Adapter<ResetPasswordMutation.ResetPassword> {
        private val RESPONSE_NAMES = listOf("success")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation.ResetPassword {
            // Three outcomes are possible: true, false, or null when the key is absent or JSON
            // null.
            var _success: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The nullable wrapper accepts JSON null for success instead of requiring a
                    // boolean.
                    0 -> _success = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ResetPasswordMutation.ResetPassword(
                success = _success,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordMutation.ResetPassword) {
            writer.name("success")
            // A null success is written as JSON null, so the key is always present in the output.
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.success)
        }
    }
}
