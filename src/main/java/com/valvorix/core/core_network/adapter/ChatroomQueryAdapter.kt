/*
 * Converts the response object holding one required getChatroom field to and from
 * GetChatRoomQuery.ChatroomQuery, handing the nested object to ChatroomAdapter wrapped by obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.JsonDataException
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetChatRoomQuery

object ChatroomQueryAdapter : Adapter<GetChatRoomQuery.ChatroomQuery> {
    private val RESPONSE_NAMES = listOf("getChatroom")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatRoomQuery.ChatroomQuery {
        var chatroom: GetChatRoomQuery.Chatroom? = null
        // Names are read until selectName yields anything other than 0, such as -1 at the end of
        // the object; a repeated getChatroom key overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chatroom = ChatroomAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent getChatroom ends here in JsonDataException rather than in a null property.
        return GetChatRoomQuery.ChatroomQuery(
            chatroom = chatroom ?: throw JsonDataException("Field 'getChatroom' is missing")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatRoomQuery.ChatroomQuery) {
        writer.name("getChatroom")
        ChatroomAdapter.obj().toJson(writer, customScalarAdapters, value.chatroom)
    }
}
