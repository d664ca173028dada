/*
 * Reads and writes the history page of GetChatMessagesPagedQuery, which is a list of messages plus
 * a hasMore flag. Each message is parsed by GetChatMessagesPagedQuery_ResponseAdapter.Message
 * wrapped with obj(true), the buffered form that collects each object whole before parsing it.
 * Both fields are required: if either never appears, fromJson throws JsonDataException after the
 * loop instead of building a partial HistoryMessage.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.GetChatMessagesPagedQuery

object HistoryMessageAdapter : Adapter<GetChatMessagesPagedQuery.HistoryMessage> {
    /**
     * Index 0 is messages and index 1 is hasMore; the loop matches fields by name, so they may
     * arrive in either order.
     */
    private val RESPONSE_NAMES = listOf("messages", "hasMore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatMessagesPagedQuery.HistoryMessage {
        var _messages: List<GetChatMessagesPagedQuery.Message>? = null
        var _hasMore: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Neither the list nor its elements are wrapped with nullable(), so a null array
                // or a null element is not accepted.
                0 -> _messages = GetChatMessagesPagedQuery_ResponseAdapter.Message.obj(true).list().fromJson(reader, customScalarAdapters)
                1 -> _hasMore = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetChatMessagesPagedQuery.HistoryMessage(
            messages = _messages ?: throw JsonDataException("Field 'messages' is missing"),
            hasMore = _hasMore ?: throw JsonDataException("Field 'hasMore' is missing"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatMessagesPagedQuery.HistoryMessage) {
        writer.name("messages")
        GetChatMessagesPagedQuery_ResponseAdapter.Message.obj(true).list().toJson(writer, customScalarAdapters, value.messages)
        writer.name("hasMore")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)
    }
}
