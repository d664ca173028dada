/*
 * Converts the response of GetChatRoomQuery between JSON and its models. Data holds an optional
 * chatroomQuery handled by ChatroomQueryAdapter. UserChat and CommonChat each hold an optional
 * lastMessage and share the LastMessage adapter, so a change to LastMessage affects both kinds of
 * chat. LastMessage reads __typename, rewinds and lets ChatMessageFragmentAdapter parse the same
 * object, which is why both callers wrap it in obj(true).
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
import com.valvorix.core.core_network.GetChatRoomQuery
import com.valvorix.core.core_network.fragment.ChatMessageFragmentAdapter

object GetChatRoomQuery_ResponseAdapter {
    object Data : Adapter<GetChatRoomQuery.Data> {
        private val RESPONSE_NAMES = listOf("chatroomQuery")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatRoomQuery.Data {
            var _chatroomQuery: GetChatRoomQuery.ChatroomQuery? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing key or a JSON null leaves chatroomQuery null.
                    0 -> _chatroomQuery = ChatroomQueryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetChatRoomQuery.Data(
                chatroomQuery = _chatroomQuery,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatRoomQuery.Data) {
            writer.name("chatroomQuery")
            ChatroomQueryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chatroomQuery)
        }
    }

    object UserChat : Adapter<GetChatRoomQuery.UserChat> {
        private val RESPONSE_NAMES = listOf("lastMessage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatRoomQuery.UserChat {
            var _lastMessage: GetChatRoomQuery.LastMessage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the message object so LastMessage can rewind, and
                    // nullable() maps a JSON null to lastMessage = null.
                    0 -> _lastMessage = GetChatRoomQuery_ResponseAdapter.LastMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetChatRoomQuery.UserChat(
                lastMessage = _lastMessage,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatRoomQuery.UserChat) {
            writer.name("lastMessage")
            GetChatRoomQuery_ResponseAdapter.LastMessage.obj(true).nullable().toJson(writer, customScalarAdapters, value.lastMessage)
        }
    }

    object LastMessage : Adapter<GetChatRoomQuery.LastMessage> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatRoomQuery.LastMessage {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without __typename, parsing stops here with JsonDataException before the fragment is
            // touched.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Goes back to the object's first key so the fragment adapter reads every field,
            // including any the loop skipped.
            reader.rewind()
            val _chatMessageFragment = ChatMessageFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetChatRoomQuery.LastMessage(
                __typename = typename,
                chatMessageFragment = _chatMessageFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatRoomQuery.LastMessage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields follow __typename inside the object that the obj wrapper opens and
            // closes.
            ChatMessageFragmentAdapter.toJson(writer, customScalarAdapters, value.chatMessageFragment)
        }
    }

    object CommonChat : Adapter<GetChatRoomQuery.CommonChat> {
        private val RESPONSE_NAMES = listOf("lastMessage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatRoomQuery.CommonChat {
            var _lastMessage: GetChatRoomQuery.LastMessage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Uses the same buffered, nullable handling as UserChat, and the two differ
                    // only in the model type they build.
                    0 -> _lastMessage = GetChatRoomQuery_ResponseAdapter.LastMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetChatRoomQuery.CommonChat(
                lastMessage = _lastMessage,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatRoomQuery.CommonChat) {
            writer.name("lastMessage")
            GetChatRoomQuery_ResponseAdapter.LastMessage.obj(true).nullable().toJson(writer, customScalarAdapters, value.lastMessage)
        }
    }
}
