/*
 * Converts the chat-message deletion mutation's response between JSON and models. Data holds an
 * optional deleteChatMessage object that carries an optional chatMessageId string. Nothing is
 * required at either level, so a missing or null value is kept as null rather than causing an
 * error. Writing emits every key back, with null where the value is absent.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DeleteChatMessageMutation

object DeleteChatMessageMutation_ResponseAdapter {
    object Data : Adapter<DeleteChatMessageMutation.Data> {
        private val RESPONSE_NAMES = listOf("deleteChatMessage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteChatMessageMutation.Data {
            var _deleteChatMessage: DeleteChatMessageMutation.DeleteChatMessage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // {} and {"deleteChatMessage": null} both give Data(deleteChatMessage = null).
                    0 -> _deleteChatMessage = DeleteChatMessageMutation_ResponseAdapter.DeleteChatMessage.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DeleteChatMessageMutation.Data(
                deleteChatMessage = _deleteChatMessage,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteChatMessageMutation.Data) {
            writer.name("deleteChatMessage")
            DeleteChatMessageMutation_ResponseAdapter.DeleteChatMessage.obj().nullable().toJson(writer, customScalarAdapters, value.deleteChatMessage)
        }
    }

    object DeleteChatMessage : Adapter<DeleteChatMessageMutation.DeleteChatMessage> {
        /**
         * Index 0 maps to chatMessageId, and any other selectName result ends the read loop.
         */
        private val RESPONSE_NAMES = listOf("chatMessageId")

        /**
         * Loops until selectName stops matching. A later chatMessageId overwrites an earlier one,
         * and if none appears the result is chatMessageId = null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteChatMessageMutation.DeleteChatMessage {
            var _chatMessageId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() accepts a JSON null, and a non-null value goes through
                    // StringAdapter.
                    0 -> _chatMessageId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DeleteChatMessageMutation.DeleteChatMessage(
                chatMessageId = _chatMessageId,
            )
        }

        /**
         * Writes chatMessageId: null when the id is absent, so the key is always present.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteChatMessageMutation.DeleteChatMessage) {
            writer.name("chatMessageId")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.chatMessageId)
        }
    }
}
