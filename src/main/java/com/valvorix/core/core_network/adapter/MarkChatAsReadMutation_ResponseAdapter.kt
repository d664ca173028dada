/*
 * Reads and writes the response of MarkChatAsReadMutation, in which Data holds an optional
 * markChatAsRead object and that object holds an optional success flag. At both levels a JSON null
 * and an absent field each give a Kotlin null, so a null success is a distinct state from false in
 * the model.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.MarkChatAsReadMutation

object MarkChatAsReadMutation_ResponseAdapter {
    object Data : Adapter<MarkChatAsReadMutation.Data> {
        /**
         * Index 0 is markChatAsRead; any other field is skipped.
         */
        private val RESPONSE_NAMES = listOf("markChatAsRead")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkChatAsReadMutation.Data {
            var _markChatAsRead: MarkChatAsReadMutation.MarkChatAsRead? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null result object gives Data(markChatAsRead = null) without error.
                    0 -> _markChatAsRead = MarkChatAsReadMutation_ResponseAdapter.MarkChatAsRead.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MarkChatAsReadMutation.Data(
                markChatAsRead = _markChatAsRead,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkChatAsReadMutation.Data) {
            writer.name("markChatAsRead")
            MarkChatAsReadMutation_ResponseAdapter.MarkChatAsRead.obj().nullable().toJson(writer, customScalarAdapters, value.markChatAsRead)
        }
    }

    object MarkChatAsRead : Adapter<MarkChatAsReadMutation.MarkChatAsRead> {
        private val RESPONSE_NAMES = listOf("success")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkChatAsReadMutation.MarkChatAsRead {
            var _success: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // BooleanAdapter is wrapped with nullable(), so "success": null is accepted
                    // and gives null.
                    0 -> _success = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MarkChatAsReadMutation.MarkChatAsRead(
                success = _success,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkChatAsReadMutation.MarkChatAsRead) {
            writer.name("success")
            // The key is always written, and a null success comes out as a JSON null.
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.success)
        }
    }
}
