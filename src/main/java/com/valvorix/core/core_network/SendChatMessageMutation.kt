/*
 * Builds the SendChatMessage mutation for Apollo. The constructor holds the chat id, the text and
 * an optional reply id, and serializeVariables writes them as the operation's variables. The
 * response adapter reads the returned data into Data, whose nested ChatMessageMutation and
 * SendChatMessage follow the document's selection down to a ChatMessageFragment. id(), document()
 * and name() only hand back the companion constants, so the document text and the Data classes
 * must change together.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.SendChatMessageMutation_ResponseAdapter
import com.valvorix.core.core_network.fragment.ChatMessageFragment

/**
 * Sends a message to a chat, optionally as a reply, and gives back the message as stored.
 */
class SendChatMessageMutation(
    val id: String,
    val text: String,
    val replyId: Optional<String?>,
) : Mutation<SendChatMessageMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The id variable is the chat's id; the document passes it as chatId inside the input
        // object.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, text)
        // replyId is sent only when it is Present. Absent leaves the key out entirely, while
        // Present(null) writes "replyId": null, which the nullable ID variable in the document
        // accepts as an explicit null.
        if (replyId is Optional.Present) {
            writer.name("replyId")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, replyId.value)
        }
    }

    override fun adapter(): Adapter<Data> = SendChatMessageMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    /**
     * Equality and hashing use all three constructor values, so two mutations for the same chat,
     * text and reply compare equal. Absent and Present(null) count as different replyId values.
     */
    override fun equals(other: Any?): Boolean = other is SendChatMessageMutation && id == other.id && text == other.text && replyId == other.replyId

    override fun hashCode(): Int = listOf<Any?>(id, text, replyId).hashCode()

    data class Data(
        val chatMessageMutation: SendChatMessageMutation.ChatMessageMutation?,
    ) : Mutation.Data

    data class ChatMessageMutation(
        val sendChatMessage: SendChatMessageMutation.SendChatMessage?,
    )

    data class SendChatMessage(
        val __typename: String,
        val chatMessageFragment: ChatMessageFragment,
    )

    companion object {
        const val OPERATION_ID: String = "ad208dee68219c977bf4ddf631c33332e8a49489b3c1757563d907d734ea8727"

        val OPERATION_DOCUMENT: String
            get() = "mutation SendChatMessage(\$id: ID!, \$text: String!, \$replyId: ID) { chatMessageMutation: chatMessageMutations { sendChatMessage(input: { chatId: \$id text: \$text replyId: \$replyId }) { __typename ...ChatMessageFragment } } }  fragment ChatMessageFragment on ChatMessage { id text createdAt isDeleted isRead author { id nickname photo } quotedMessage { title body moderatorName isDeleted } }"

        const val OPERATION_NAME: String = "SendChatMessage"
    }
}
