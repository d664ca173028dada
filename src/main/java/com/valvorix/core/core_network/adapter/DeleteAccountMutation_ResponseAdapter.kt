/*
 * Converts the account-deletion mutation's response between JSON and models. Data holds an
 * optional deleteAccount object, which holds an optional success flag. Both levels are nullable,
 * so missing or null input never throws here and yields null instead.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DeleteAccountMutation

object DeleteAccountMutation_ResponseAdapter {
    object Data : Adapter<DeleteAccountMutation.Data> {
        private val RESPONSE_NAMES = listOf("deleteAccount")

        /**
         * A response with no deleteAccount key and one with deleteAccount: null both give
         * Data(deleteAccount = null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAccountMutation.Data {
            var _deleteAccount: DeleteAccountMutation.DeleteAccount? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unlike the comment adapters, obj() here is unbuffered, so the inner adapter
                    // reads its fields in one pass.
                    0 -> _deleteAccount = DeleteAccountMutation_ResponseAdapter.DeleteAccount.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DeleteAccountMutation.Data(
                deleteAccount = _deleteAccount,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAccountMutation.Data) {
            writer.name("deleteAccount")
            DeleteAccountMutation_ResponseAdapter.DeleteAccount.obj().nullable().toJson(writer, customScalarAdapters, value.deleteAccount)
        }
    }

    object DeleteAccount : Adapter<DeleteAccountMutation.DeleteAccount> {
        private val RESPONSE_NAMES = listOf("success")

        /**
         * success has three outcomes: true, false, or null when the key is missing or null. This
         * keeps false and null distinct; for example, {} gives success = null, not false.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAccountMutation.DeleteAccount {
            var _success: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _success = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DeleteAccountMutation.DeleteAccount(
                success = _success,
            )
        }

        /**
         * Writes the success key in every case, as null when the flag is absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAccountMutation.DeleteAccount) {
            writer.name("success")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.success)
        }
    }
}
