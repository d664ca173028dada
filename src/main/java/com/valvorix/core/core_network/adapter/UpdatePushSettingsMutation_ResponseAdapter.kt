/*
 * Converts the response of the push settings update mutation, which is three levels deep. Data
 * holds "pushSettings", PushSettings holds "update", and Update holds the required Boolean
 * "success". The two outer levels accept null or missing children through obj().nullable(), so the
 * caller may see a null at any point on the path before the boolean. Only an update object that
 * lacks "success" is a parse error. toJson walks the same path and writes nulls explicitly.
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
import com.valvorix.core.core_network.UpdatePushSettingsMutation

object UpdatePushSettingsMutation_ResponseAdapter {
    object Data : Adapter<UpdatePushSettingsMutation.Data> {
        private val RESPONSE_NAMES = listOf("pushSettings")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePushSettingsMutation.Data {
            var _pushSettings: UpdatePushSettingsMutation.PushSettings? = null
            // Runs until selectName yields an index that no branch handles. A later duplicate
            // "pushSettings" replaces an earlier one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _pushSettings = UpdatePushSettingsMutation_ResponseAdapter.PushSettings.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // There is no missing check at this level: absence and JSON null both give
            // pushSettings = null.
            return UpdatePushSettingsMutation.Data(
                pushSettings = _pushSettings,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePushSettingsMutation.Data) {
            writer.name("pushSettings")
            UpdatePushSettingsMutation_ResponseAdapter.PushSettings.obj().nullable().toJson(writer, customScalarAdapters, value.pushSettings)
        }
    }

    object PushSettings : Adapter<UpdatePushSettingsMutation.PushSettings> {
        private val RESPONSE_NAMES = listOf("update")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePushSettingsMutation.PushSettings {
            var _update: UpdatePushSettingsMutation.Update? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent "update" leaves the field null instead of failing.
                    0 -> _update = UpdatePushSettingsMutation_ResponseAdapter.Update.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdatePushSettingsMutation.PushSettings(
                update = _update,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePushSettingsMutation.PushSettings) {
            writer.name("update")
            UpdatePushSettingsMutation_ResponseAdapter.Update.obj().nullable().toJson(writer, customScalarAdapters, value.update)
        }
    }

    object Update : Adapter<UpdatePushSettingsMutation.Update> {
        private val RESPONSE_NAMES = listOf("success")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePushSettingsMutation.Update {
            // Starts as null so the check below can tell a missing "success" apart from false.
            var _success: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"success": false} yields Update(false), while {} throws
            // JsonDataException.
            return UpdatePushSettingsMutation.Update(
                success = _success ?: throw JsonDataException("Field 'success' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePushSettingsMutation.Update) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }
}
