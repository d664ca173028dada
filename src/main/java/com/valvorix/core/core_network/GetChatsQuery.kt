/*
 * Describes a GraphQL query for Apollo that lists the viewer's chat rooms for one post. The
 * constructor's id is sent as $id and passed to viewerChats as postId. adapter() decodes the list
 * into Item entries, each with an optional user chat and common chat whose last message carries
 * ChatMessageFragment. Equality and hashing depend on id alone.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetChatsQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.ChatMessageFragment

/**
 * The viewer's chat rooms of one post, each with the last message of the common and of the user's chat.
 */
class GetChatsQuery(
    val id: String,
) : Query<GetChatsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The value is written under the name "id", and the document forwards it as the postId
     * argument.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<Data> = GetChatsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    override fun equals(other: Any?): Boolean = other is GetChatsQuery && id == other.id

    override fun hashCode(): Int = listOf<Any?>(id).hashCode()

    data class Data(
        val chatroomQuery: GetChatsQuery.ChatroomQuery?,
    ) : Query.Data

    /**
     * chats is nullable and may also be empty. A caller has to treat null and an empty list as two
     * different cases if it distinguishes them.
     */
    data class ChatroomQuery(
        val chats: List<GetChatsQuery.Item>?,
    )

    data class Item(
        val id: String,
        val title: String,
        val ekosystemPostId: String,
        val userChat: GetChatsQuery.UserChat?,
        val commonChat: GetChatsQuery.CommonChat?,
    )

    data class UserChat(
        val lastMessage: GetChatsQuery.LastMessage?,
    )

    /**
     * UserChat and CommonChat share this type because both selections spread ChatMessageFragment
     * with __typename.
     */
    data class LastMessage(
        val __typename: String,
        val chatMessageFragment: ChatMessageFragment,
    )

    data class CommonChat(
        val lastMessage: GetChatsQuery.LastMessage?,
    )

    companion object {
        const val OPERATION_ID: String = "37e0aae39eb4b37f10c20b43701974515f6f860377d213b41a370343b852d716"

        /**
         * The alias chats: viewerChats sets the JSON key that ChatroomQuery.chats is read from.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetChats(\$id: ID!) { chatroomQuery: chatroomQueries { chats: viewerChats(postId: \$id) { id title ekosystemPostId userChat { lastMessage { __typename ...ChatMessageFragment } } commonChat { lastMessage { __typename ...ChatMessageFragment } } } } }  fragment ChatMessageFragment on ChatMessage { id text createdAt isDeleted isRead author { id nickname photo } quotedMessage { title body moderatorName isDeleted } }"

        const val OPERATION_NAME: String = "GetChats"
    }
}
