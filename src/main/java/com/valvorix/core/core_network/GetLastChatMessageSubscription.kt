/*
 * Describes a GraphQL subscription for Apollo that emits one Data value for each message added to
 * the chat named by id. serializeVariables sends that id, and rootField anchors the response on
 * the schema's Subscription type rather than Query. Each event decodes into LastMessageEvent and
 * then Message, which carries ChatMessageFragment. Equality and hashing depend on id alone.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetLastChatMessageSubscription_ResponseAdapter
import com.valvorix.core.core_network.fragment.ChatMessageFragment

/**
 * Each new message of a chat as it arrives.
 */
class GetLastChatMessageSubscription(
    val id: String,
) : Subscription<GetLastChatMessageSubscription.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The id is written as $id, and the document passes it as the chatId argument of
     * chatMessageAdded.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<Data> = GetLastChatMessageSubscription_ResponseAdapter.Data.obj()

    /**
     * A subscription's root has to be the Subscription type. Building it on Query, as the queries
     * do, would describe the wrong root.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Subscription.type).build()

    override fun equals(other: Any?): Boolean = other is GetLastChatMessageSubscription && id == other.id

    override fun hashCode(): Int = listOf<Any?>(id).hashCode()

    /**
     * The aliases subscription: chatMessageAdded and data: message give the JSON keys these
     * properties read. Either one may be null in any event.
     */
    data class Data(
        val subscription: GetLastChatMessageSubscription.LastMessageEvent?,
    ) : Subscription.Data

    data class LastMessageEvent(
        val data: GetLastChatMessageSubscription.Message?,
    )

    data class Message(
        val __typename: String,
        val chatMessageFragment: ChatMessageFragment,
    )

    companion object {
        const val OPERATION_ID: String = "7700582e9cb5740ffd7ed2663c6fd6cb0481082762f2ec915de85ebf3551d345"

        /**
         * The fragment is defined after the subscription in the same string, because the
         * subscription spreads it.
         */
        val OPERATION_DOCUMENT: String
            get() = "subscription GetLastChatMessage(\$id: ID!) { subscription: chatMessageAdded(chatId: \$id) { data: message { __typename ...ChatMessageFragment } } }  fragment ChatMessageFragment on ChatMessage { id text createdAt isDeleted isRead author { id nickname photo } quotedMessage { title body moderatorName isDeleted } }"

        const val OPERATION_NAME: String = "GetLastChatMessage"
    }
}
