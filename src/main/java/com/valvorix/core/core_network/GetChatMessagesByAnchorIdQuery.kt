/*
 * Describes one GraphQL query for Apollo. The constructor's three values become the request
 * variables, document() and id() supply the operation text and its identifier, and adapter() turns
 * the response into the nested Data, HistoryMessagesByAnchor, HistoryMessage and Message types.
 * Every level above the message list is nullable, so a caller must go through
 * Data.historyMessagesByAnchor?.historyMessage before it reaches messages and hasMore. Each
 * message keeps its __typename next to the fields of ChatMessageFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetChatMessagesByAnchorIdQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.ChatMessageFragment

/**
 * The chat's messages around one message.
 */
class GetChatMessagesByAnchorIdQuery(
    val chatId: String,
    val anchorId: String,
    val limit: Int,
) : Query<GetChatMessagesByAnchorIdQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The variable names must match the $chatId, $anchorId and $limit declarations in the
     * document. All three are declared non-null there, so each one is always written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("chatId")
        StringAdapter.toJson(writer, customScalarAdapters, chatId)
        writer.name("anchorId")
        StringAdapter.toJson(writer, customScalarAdapters, anchorId)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, limit)
    }

    override fun adapter(): Adapter<Data> = GetChatMessagesByAnchorIdQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * Two instances are equal only when all three variables match. hashCode hashes the same three
     * values, so the two stay consistent. For example, chatId "a", anchorId "b" and limit 20 give
     * the same hash as any other query built from those values.
     */
    override fun equals(other: Any?): Boolean = other is GetChatMessagesByAnchorIdQuery && chatId == other.chatId && anchorId == other.anchorId && limit == other.limit

    override fun hashCode(): Int = listOf<Any?>(chatId, anchorId, limit).hashCode()

    /**
     * The property names follow the aliases in the document, because the response JSON is keyed by
     * alias: historyMessagesByAnchor stands for chatMessageQueries, and historyMessage stands for
     * the historyMessagesByAnchor field. Renaming an alias means renaming the matching property.
     */
    data class Data(
        val historyMessagesByAnchor: GetChatMessagesByAnchorIdQuery.HistoryMessagesByAnchor?,
    ) : Query.Data

    data class HistoryMessagesByAnchor(
        val historyMessage: GetChatMessagesByAnchorIdQuery.HistoryMessage?,
    )

    data class HistoryMessage(
        val messages: List<GetChatMessagesByAnchorIdQuery.Message>,
        val hasMore: Boolean,
    )

    data class Message(
        val __typename: String,
        val chatMessageFragment: ChatMessageFragment,
    )

    companion object {
        const val OPERATION_ID: String = "4aee0c4bd8c299e40f357d5cfd2757a9caa0cf0cdc780249bf28a301b7456cd6"

        /**
         * The fragment definition sits in the same string after the query because the query
         * spreads ...ChatMessageFragment, and the fragment must be defined in the same request.
         * The \$ escapes stop Kotlin from reading $chatId as a string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetChatMessagesByAnchorId(\$chatId: ID!, \$anchorId: ID!, \$limit: Int!) { historyMessagesByAnchor: chatMessageQueries { historyMessage: historyMessagesByAnchor(chatId: \$chatId, anchorId: \$anchorId, limit: \$limit) { messages { __typename ...ChatMessageFragment } hasMore } } }  fragment ChatMessageFragment on ChatMessage { id text createdAt isDeleted isRead author { id nickname photo } quotedMessage { title body moderatorName isDeleted } }"

        const val OPERATION_NAME: String = "GetChatMessagesByAnchorId"
    }
}
