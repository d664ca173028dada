/*
 * Defines a GraphQL mutation that marks a chat room as read at a given message and reads back a
 * success flag. Both ids are non-null ID variables and are always written as strings. The reply is
 * parsed into Data, then MarkChatAsRead, then success, where either level may be null. equals and
 * hashCode use both ids.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.MarkChatAsReadMutation_ResponseAdapter

/**
 * Marks a chat room as read up to one message.
 */
class MarkChatAsReadMutation(
    val chatRoomId: String,
    val previousMessageId: String,
) : Mutation<MarkChatAsReadMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * chatRoomId goes out under its own name, and the document passes it on to markAsRead as
     * chatroomId.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("chatRoomId")
        StringAdapter.toJson(writer, customScalarAdapters, chatRoomId)
        // The Kotlin name previousMessageId is the variable name. The document passes it as
        // markAsRead's messageId argument.
        writer.name("previousMessageId")
        StringAdapter.toJson(writer, customScalarAdapters, previousMessageId)
    }

    override fun adapter(): Adapter<Data> = MarkChatAsReadMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    /**
     * Both ids must match for two instances to be equal. Two calls for the same room at different
     * messages are therefore distinct.
     */
    override fun equals(other: Any?): Boolean = other is MarkChatAsReadMutation && chatRoomId == other.chatRoomId && previousMessageId == other.previousMessageId

    override fun hashCode(): Int = listOf<Any?>(chatRoomId, previousMessageId).hashCode()

    data class Data(
        val markChatAsRead: MarkChatAsReadMutation.MarkChatAsRead?,
    ) : Mutation.Data

    /**
     * success is the Boolean returned directly by markAsRead, aliased as success. It is nullable,
     * so null has to be handled apart from false.
     */
    data class MarkChatAsRead(
        val success: Boolean?,
    )

    companion object {
        const val OPERATION_ID: String = "0f158a8bd3d3ec1d16e70eba96182c7e33129bfca98da45626e53fb2dfb14f82"

        /**
         * markChatAsRead aliases chatroomMutations, and success aliases markAsRead. The aliases
         * give the JSON keys the adapter reads.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation MarkChatAsRead(\$chatRoomId: ID!, \$previousMessageId: ID!) { markChatAsRead: chatroomMutations { success: markAsRead(chatroomId: \$chatRoomId, messageId: \$previousMessageId) } }"

        const val OPERATION_NAME: String = "MarkChatAsRead"
    }
}
