/*
 * Converts the send chat message mutation result between JSON and SendChatMessageMutation.Data.
 * The data passes through three levels: "chatMessageMutation", then "sendChatMessage", then the
 * message itself. Only the innermost object is buffered, because SendChatMessage reads
 * "__typename", rewinds and lets ChatMessageFragmentAdapter parse the same object. Each outer
 * level is nullable, so an absent level stops the chain with null. Writing reproduces the nesting
 * in a fixed key order.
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
import com.valvorix.core.core_network.SendChatMessageMutation
import com.valvorix.core.core_network.fragment.ChatMessageFragmentAdapter

object SendChatMessageMutation_ResponseAdapter {
    object Data : Adapter<SendChatMessageMutation.Data> {
        private val RESPONSE_NAMES = listOf("chatMessageMutation")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendChatMessageMutation.Data {
            var _chatMessageMutation: SendChatMessageMutation.ChatMessageMutation? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unbuffered, because ChatMessageMutation reads its fields once and never
                    // rewinds.
                    0 -> _chatMessageMutation = SendChatMessageMutation_ResponseAdapter.ChatMessageMutation.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SendChatMessageMutation.Data(
                chatMessageMutation = _chatMessageMutation,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendChatMessageMutation.Data) {
            writer.name("chatMessageMutation")
            SendChatMessageMutation_ResponseAdapter.ChatMessageMutation.obj().nullable().toJson(writer, customScalarAdapters, value.chatMessageMutation)
        }
    }

    object ChatMessageMutation : Adapter<SendChatMessageMutation.ChatMessageMutation> {
        /**
         * Index 0 is "sendChatMessage". Any other key ends the scan without being stored.
         */
        private val RESPONSE_NAMES = listOf("sendChatMessage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendChatMessageMutation.ChatMessageMutation {
            var _sendChatMessage: SendChatMessageMutation.SendChatMessage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the message object, which is needed for the rewind in
                    // SendChatMessage.fromJson.
                    0 -> _sendChatMessage = SendChatMessageMutation_ResponseAdapter.SendChatMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SendChatMessageMutation.ChatMessageMutation(
                sendChatMessage = _sendChatMessage,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendChatMessageMutation.ChatMessageMutation) {
            writer.name("sendChatMessage")
            SendChatMessageMutation_ResponseAdapter.SendChatMessage.obj(true).nullable().toJson(writer, customScalarAdapters, value.sendChatMessage)
        }
    }

    object SendChatMessage : Adapter<SendChatMessageMutation.SendChatMessage> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendChatMessageMutation.SendChatMessage {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // "__typename" is mandatory, and its absence throws JsonDataException instead of
            // returning a partial message.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Moves back to the start of the buffered message so that the fragment adapter reads
            // all of its fields.
            reader.rewind()
            val _chatMessageFragment = ChatMessageFragmentAdapter.fromJson(reader, customScalarAdapters)
            return SendChatMessageMutation.SendChatMessage(
                __typename = typename,
                chatMessageFragment = _chatMessageFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendChatMessageMutation.SendChatMessage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The chat message fragment adds its fields to the object already opened for this
            // message, next to __typename.
            ChatMessageFragmentAdapter.toJson(writer, customScalarAdapters, value.chatMessageFragment)
        }
    }
}
