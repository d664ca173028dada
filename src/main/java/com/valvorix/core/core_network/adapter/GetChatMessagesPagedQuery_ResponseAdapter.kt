/*
 * Maps the response of GetChatMessagesPagedQuery between JSON and model objects. Data holds an
 * optional historyMessagesData, which HistoryMessagesAdapter handles. Message parses each chat
 * message by reading __typename and then rewinding so ChatMessageFragmentAdapter can read the
 * whole object. toJson writes the same fields in the same order.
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
import com.valvorix.core.core_network.GetChatMessagesPagedQuery
import com.valvorix.core.core_network.fragment.ChatMessageFragmentAdapter

object GetChatMessagesPagedQuery_ResponseAdapter {
    object Data : Adapter<GetChatMessagesPagedQuery.Data> {
        private val RESPONSE_NAMES = listOf("historyMessagesData")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatMessagesPagedQuery.Data {
            var _historyMessagesData: GetChatMessagesPagedQuery.HistoryMessagesData? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Uses an unbuffered obj() with nullable(), so a missing key or a JSON null
                    // leaves historyMessagesData null.
                    0 -> _historyMessagesData = HistoryMessagesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetChatMessagesPagedQuery.Data(
                historyMessagesData = _historyMessagesData,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatMessagesPagedQuery.Data) {
            writer.name("historyMessagesData")
            HistoryMessagesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.historyMessagesData)
        }
    }

    object Message : Adapter<GetChatMessagesPagedQuery.Message> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatMessagesPagedQuery.Message {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No fragment is read without a typename, and the exception stops the parse of this
            // message.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // The loop above has already passed the object's keys, and going back needs a reader
            // that can rewind, such as the buffered one that obj(true) supplies.
            reader.rewind()
            val _chatMessageFragment = ChatMessageFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetChatMessagesPagedQuery.Message(
                __typename = typename,
                chatMessageFragment = _chatMessageFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatMessagesPagedQuery.Message) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields follow __typename inside the object that the obj wrapper opens and
            // closes.
            ChatMessageFragmentAdapter.toJson(writer, customScalarAdapters, value.chatMessageFragment)
        }
    }
}
