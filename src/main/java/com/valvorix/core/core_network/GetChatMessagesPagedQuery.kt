/*
 * Describes a paged GraphQL query for Apollo that fetches up to limit messages of one chat. cursor
 * and direction are Optional: the request carries them only when they are present, so a first page
 * can be requested without either one. The response passes through HistoryMessagesData into
 * HistoryMessage, whose hasMore tells the caller whether to ask for another page. Each Message
 * pairs its __typename with ChatMessageFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetChatMessagesPagedQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.ChatMessageFragment
import com.valvorix.core.core_network.type.ChatPagingDirection
import com.valvorix.core.core_network.type.adapter.ChatPagingDirectionTypeAdapter

/**
 * One page of a chat's messages before or after the cursor.
 */
class GetChatMessagesPagedQuery(
    val chatId: String,
    val cursor: Optional<String?>,
    val direction: Optional<ChatPagingDirection?>,
    val limit: Int,
) : Query<GetChatMessagesPagedQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * chatId and limit are non-null in the document, so they are always written. cursor and
     * direction are written only when present. Optional.Absent leaves the key out, while
     * Optional.Present(null) writes an explicit null. For example, cursor Absent with direction
     * Present(null) produces the keys chatId, direction (null) and limit.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("chatId")
        StringAdapter.toJson(writer, customScalarAdapters, chatId)
        if (cursor is Optional.Present) {
            writer.name("cursor")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, cursor.value)
        }
        if (direction is Optional.Present) {
            writer.name("direction")
            ChatPagingDirectionTypeAdapter.nullable().toJson(writer, customScalarAdapters, direction.value)
        }
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, limit)
    }

    override fun adapter(): Adapter<Data> = GetChatMessagesPagedQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * The Optional wrappers take part in equality. A query with cursor Absent is therefore not
     * equal to one with cursor Present(null), even though neither carries a cursor value.
     */
    override fun equals(other: Any?): Boolean = other is GetChatMessagesPagedQuery && chatId == other.chatId && cursor == other.cursor && direction == other.direction && limit == other.limit

    override fun hashCode(): Int = listOf<Any?>(chatId, cursor, direction, limit).hashCode()

    data class Data(
        val historyMessagesData: GetChatMessagesPagedQuery.HistoryMessagesData?,
    ) : Query.Data

    /**
     * Unlike the levels around it, historyMessages is non-null here. Once historyMessagesData is
     * present, the page is always there.
     */
    data class HistoryMessagesData(
        val historyMessages: GetChatMessagesPagedQuery.HistoryMessage,
    )

    data class HistoryMessage(
        val messages: List<GetChatMessagesPagedQuery.Message>,
        val hasMore: Boolean,
    )

    data class Message(
        val __typename: String,
        val chatMessageFragment: ChatMessageFragment,
    )

    companion object {
        const val OPERATION_ID: String = "f804d3c06b7e28231307bb22736149c0f62b3625bb35e3b9741e1a6b1d8dd0ab"

        /**
         * The alias historyMessagesData: chatMessageQueries gives the JSON key that Data reads.
         * $cursor and $direction are declared without "!", which is why they can be Optional in
         * Kotlin.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetChatMessagesPaged(\$chatId: ID!, \$cursor: String, \$direction: ChatPagingDirection, \$limit: Int!) { historyMessagesData: chatMessageQueries { historyMessages(chatId: \$chatId, cursor: \$cursor, direction: \$direction, limit: \$limit) { messages { __typename ...ChatMessageFragment } hasMore } } }  fragment ChatMessageFragment on ChatMessage { id text createdAt isDeleted isRead author { id nickname photo } quotedMessage { title body moderatorName isDeleted } }"

        const val OPERATION_NAME: String = "GetChatMessagesPaged"
    }
}
