/*
 * Converts the response of the push token update mutation. Data holds "pushSettings", PushSettings
 * holds "updateToken", and UpdateToken holds the required Boolean "success". Each outer level
 * reads its child through obj().nullable(), so a null or missing child ends the path with a null
 * field instead of an error. Only an updateToken object without "success" fails to parse. toJson
 * writes the same keys in the same order and writes null where a child is absent.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.UpdatePushTokenMutation

object UpdatePushTokenMutation_ResponseAdapter {
    object Data : Adapter<UpdatePushTokenMutation.Data> {
        /**
         * Uses the same top-level "pushSettings" key as the push settings mutation, but the inner
         * field read below is "updateToken" rather than "update".
         */
        private val RESPONSE_NAMES = listOf("pushSettings")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePushTokenMutation.Data {
            var _pushSettings: UpdatePushTokenMutation.PushSettings? = null
            // Loops until selectName gives an index with no branch. A repeated "pushSettings" key
            // keeps only the last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _pushSettings = UpdatePushTokenMutation_ResponseAdapter.PushSettings.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdatePushTokenMutation.Data(
                pushSettings = _pushSettings,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePushTokenMutation.Data) {
            writer.name("pushSettings")
            UpdatePushTokenMutation_ResponseAdapter.PushSettings.obj().nullable().toJson(writer, customScalarAdapters, value.pushSettings)
        }
    }

    object PushSettings : Adapter<UpdatePushTokenMutation.PushSettings> {
        private val RESPONSE_NAMES = listOf("updateToken")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePushTokenMutation.PushSettings {
            var _updateToken: UpdatePushTokenMutation.UpdateToken? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent "updateToken" yields PushSettings(updateToken = null) with
                    // no error.
                    0 -> _updateToken = UpdatePushTokenMutation_ResponseAdapter.UpdateToken.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdatePushTokenMutation.PushSettings(
                updateToken = _updateToken,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePushTokenMutation.PushSettings) {
            writer.name("updateToken")
            // A null updateToken is written as an explicit JSON null.
            UpdatePushTokenMutation_ResponseAdapter.UpdateToken.obj().nullable().toJson(writer, customScalarAdapters, value.updateToken)
        }
    }

    object UpdateToken : Adapter<UpdatePushTokenMutation.UpdateToken> {
        private val RESPONSE_NAMES = listOf("success")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePushTokenMutation.UpdateToken {
            // Null until read, so a missing key can be told apart from false.
            var _success: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"success": true} yields UpdateToken(true), while an object without the
            // key throws JsonDataException.
            return UpdatePushTokenMutation.UpdateToken(
                success = _success ?: throw JsonDataException("Field 'success' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePushTokenMutation.UpdateToken) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }
}
