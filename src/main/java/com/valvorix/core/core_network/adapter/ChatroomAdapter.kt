/*
 * Reads and writes GetChatRoomQuery.Chatroom as one JSON object with three required strings, id,
 * title and ekosystemPostId, and two optional nested chats. Parsing of the chats is handed to
 * GetChatRoomQuery_ResponseAdapter.UserChat and CommonChat. fromJson collects fields in any order
 * and checks the required ones only at the end, while toJson writes all five keys in the order of
 * RESPONSE_NAMES.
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

object ChatroomAdapter : Adapter<GetChatRoomQuery.Chatroom> {
    /**
     * The position of each name is its branch number in fromJson's when, so this list and those
     * branches must change together.
     */
    private val RESPONSE_NAMES = listOf("id", "title", "ekosystemPostId", "userChat", "commonChat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatRoomQuery.Chatroom {
        var _id: String? = null
        var _title: String? = null
        var _ekosystemPostId: String? = null
        var _userChat: GetChatRoomQuery.UserChat? = null
        var _commonChat: GetChatRoomQuery.CommonChat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _ekosystemPostId = StringAdapter.fromJson(reader, customScalarAdapters)
                // userChat and commonChat each accept null or absence, so a chatroom may have
                // either chat, both or neither.
                3 -> _userChat = GetChatRoomQuery_ResponseAdapter.UserChat.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> _commonChat = GetChatRoomQuery_ResponseAdapter.CommonChat.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The required fields are checked in the order id, title, ekosystemPostId, so an object
        // missing both title and ekosystemPostId reports only title.
        return GetChatRoomQuery.Chatroom(
            id = _id ?: throw JsonDataException("Field 'id' is missing"),
            title = _title ?: throw JsonDataException("Field 'title' is missing"),
            ekosystemPostId = _ekosystemPostId ?: throw JsonDataException("Field 'ekosystemPostId' is missing"),
            userChat = _userChat,
            commonChat = _commonChat,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatRoomQuery.Chatroom) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("ekosystemPostId")
        StringAdapter.toJson(writer, customScalarAdapters, value.ekosystemPostId)
        // Null chats are written as explicit nulls, not left out, so every chatroom written here
        // has all five keys.
        writer.name("userChat")
        GetChatRoomQuery_ResponseAdapter.UserChat.obj().nullable().toJson(writer, customScalarAdapters, value.userChat)
        writer.name("commonChat")
        GetChatRoomQuery_ResponseAdapter.CommonChat.obj().nullable().toJson(writer, customScalarAdapters, value.commonChat)
    }
}
