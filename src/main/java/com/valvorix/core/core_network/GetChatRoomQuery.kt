/*
 * Describes a GraphQL query for Apollo that loads one chat room by the id it is built with. Its
 * only variable is written by serializeVariables, and adapter() decodes the answer into Data,
 * ChatroomQuery, Chatroom and its two chats. UserChat and CommonChat each hold an optional
 * LastMessage that carries ChatMessageFragment. Equality and hashing depend on id alone.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetChatRoomQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.ChatMessageFragment

/**
 * One chat room with the last message of the common and of the user's chat.
 */
class GetChatRoomQuery(
    val id: String,
) : Query<GetChatRoomQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The single id variable is non-null in the document, so it is always written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<Data> = GetChatRoomQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    override fun equals(other: Any?): Boolean = other is GetChatRoomQuery && id == other.id

    override fun hashCode(): Int = listOf<Any?>(id).hashCode()

    data class Data(
        val chatroomQuery: GetChatRoomQuery.ChatroomQuery?,
    ) : Query.Data

    data class ChatroomQuery(
        val chatroom: GetChatRoomQuery.Chatroom,
    )

    /**
     * userChat and commonChat are both nullable, and so is each one's lastMessage. A room with no
     * messages yet can therefore arrive with all four of them null, and callers must handle each
     * one separately.
     */
    data class Chatroom(
        val id: String,
        val title: String,
        val ekosystemPostId: String,
        val userChat: GetChatRoomQuery.UserChat?,
        val commonChat: GetChatRoomQuery.CommonChat?,
    )

    data class UserChat(
        val lastMessage: GetChatRoomQuery.LastMessage?,
    )

    /**
     * UserChat and CommonChat share this one type, because both selections in the document spread
     * the same fragment.
     */
    data class LastMessage(
        val __typename: String,
        val chatMessageFragment: ChatMessageFragment,
    )

    data class CommonChat(
        val lastMessage: GetChatRoomQuery.LastMessage?,
    )

    companion object {
        const val OPERATION_ID: String = "5f9f9b8ee540047c8cb7ad4e4d5d09044d15bbc270569f93d9a88be00869701e"

        /**
         * The query spreads ChatMessageFragment in two places but defines it once, after the
         * query, in the same string.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetChatRoom(\$id: ID!) { chatroomQuery: chatroomQueries { getChatroom(id: \$id) { id title ekosystemPostId userChat { lastMessage { __typename ...ChatMessageFragment } } commonChat { lastMessage { __typename ...ChatMessageFragment } } } } }  fragment ChatMessageFragment on ChatMessage { id text createdAt isDeleted isRead author { id nickname photo } quotedMessage { title body moderatorName isDeleted } }"

        const val OPERATION_NAME: String = "GetChatRoom"
    }
}
