/*
 * Maps the response of GetChatMessagesByAnchorIdQuery between JSON and its model, following Data,
 * then HistoryMessagesByAnchor, then HistoryMessage, then a list of Message. The two outer levels
 * are optional and stay null when absent, while HistoryMessage requires both messages and hasMore.
 * Each Message reads its __typename and then rewinds so ChatMessageFragmentAdapter can parse the
 * same object, which is why the list is built from Message.obj(true). toJson retraces the same
 * path.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.GetChatMessagesByAnchorIdQuery
import com.valvorix.core.core_network.fragment.ChatMessageFragmentAdapter

object GetChatMessagesByAnchorIdQuery_ResponseAdapter {
    object Data : Adapter<GetChatMessagesByAnchorIdQuery.Data> {
        private val RESPONSE_NAMES = listOf("historyMessagesByAnchor")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatMessagesByAnchorIdQuery.Data {
            var _historyMessagesByAnchor: GetChatMessagesByAnchorIdQuery.HistoryMessagesByAnchor? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing key or a JSON null both give historyMessagesByAnchor = null.
                    // HistoryMessagesByAnchor needs no rewind, so obj() is unbuffered.
                    0 -> _historyMessagesByAnchor = GetChatMessagesByAnchorIdQuery_ResponseAdapter.HistoryMessagesByAnchor.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetChatMessagesByAnchorIdQuery.Data(
                historyMessagesByAnchor = _historyMessagesByAnchor,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatMessagesByAnchorIdQuery.Data) {
            writer.name("historyMessagesByAnchor")
            GetChatMessagesByAnchorIdQuery_ResponseAdapter.HistoryMessagesByAnchor.obj().nullable().toJson(writer, customScalarAdapters, value.historyMessagesByAnchor)
        }
    }

    object HistoryMessagesByAnchor : Adapter<GetChatMessagesByAnchorIdQuery.HistoryMessagesByAnchor> {
        private val RESPONSE_NAMES = listOf("historyMessage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatMessagesByAnchorIdQuery.HistoryMessagesByAnchor {
            var _historyMessage: GetChatMessagesByAnchorIdQuery.HistoryMessage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Handles the optional field the same way one level down, and HistoryMessage
                    // is also read without buffering.
                    0 -> _historyMessage = GetChatMessagesByAnchorIdQuery_ResponseAdapter.HistoryMessage.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetChatMessagesByAnchorIdQuery.HistoryMessagesByAnchor(
                historyMessage = _historyMessage,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatMessagesByAnchorIdQuery.HistoryMessagesByAnchor) {
            writer.name("historyMessage")
            GetChatMessagesByAnchorIdQuery_ResponseAdapter.HistoryMessage.obj().nullable().toJson(writer, customScalarAdapters, value.historyMessage)
        }
    }

    object HistoryMessage : Adapter<GetChatMessagesByAnchorIdQuery.HistoryMessage> {
        /**
         * This order fixes the indices: 0 is messages and 1 is hasMore.
         */
        private val RESPONSE_NAMES = listOf("messages", "hasMore")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatMessagesByAnchorIdQuery.HistoryMessage {
            var _messages: List<GetChatMessagesByAnchorIdQuery.Message>? = null
            var _hasMore: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each element is buffered for Message's rewind, and neither the list nor its
                    // elements accept null.
                    0 -> _messages = GetChatMessagesByAnchorIdQuery_ResponseAdapter.Message.obj(true).list().fromJson(reader, customScalarAdapters)
                    1 -> _hasMore = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required, so {"messages": []} fails with JsonDataException for the
            // missing hasMore. An empty messages list itself is accepted.
            return GetChatMessagesByAnchorIdQuery.HistoryMessage(
                messages = _messages ?: throw JsonDataException("Field 'messages' is missing"),
                hasMore = _hasMore ?: throw JsonDataException("Field 'hasMore' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatMessagesByAnchorIdQuery.HistoryMessage) {
            writer.name("messages")
            GetChatMessagesByAnchorIdQuery_ResponseAdapter.Message.obj(true).list().toJson(writer, customScalarAdapters, value.messages)
            writer.name("hasMore")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)
        }
    }

    object Message : Adapter<GetChatMessagesByAnchorIdQuery.Message> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatMessagesByAnchorIdQuery.Message {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without a typename, no fragment is read and parsing of this message stops with
            // JsonDataException.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Returns to the object's first key so the fragment adapter sees every field, not only
            // those after __typename.
            reader.rewind()
            val _chatMessageFragment = ChatMessageFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetChatMessagesByAnchorIdQuery.Message(
                __typename = typename,
                chatMessageFragment = _chatMessageFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatMessagesByAnchorIdQuery.Message) {
            // The typename comes before the fragment fields, which are written into the same
            // object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ChatMessageFragmentAdapter.toJson(writer, customScalarAdapters, value.chatMessageFragment)
        }
    }
}
