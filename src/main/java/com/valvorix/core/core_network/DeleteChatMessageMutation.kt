/*
 * Deletes one chat message by id through a GraphQL mutation and reads back the id the server
 * returns from chatMessageMutations.delete. serializeVariables writes the single id variable, and
 * the reply is decoded through adapter() into Data and then DeleteChatMessage.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.DeleteChatMessageMutation_ResponseAdapter

/**
 * Deletes one chat message.
 */
class DeleteChatMessageMutation(
    val id: String,
) : Mutation<DeleteChatMessageMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes the key "id", which must match the $id declared in OPERATION_DOCUMENT. The value is
     * always written because id is not Optional.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<Data> = DeleteChatMessageMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    /**
     * Equality and hashCode both rest on id alone, so two instances for the same message are
     * interchangeable.
     */
    override fun equals(other: Any?): Boolean = other is DeleteChatMessageMutation && id == other.id

    override fun hashCode(): Int = listOf<Any?>(id).hashCode()

    data class Data(
        val deleteChatMessage: DeleteChatMessageMutation.DeleteChatMessage?,
    ) : Mutation.Data

    /**
     * chatMessageId is the alias for the delete field's result and is null when the server returns
     * none.
     */
    data class DeleteChatMessage(
        val chatMessageId: String?,
    )

    companion object {
        const val OPERATION_ID: String = "1a27702a418da57486e3da0909cf159162b5faa939bb793533fe05e14d02a4e7"

        val OPERATION_DOCUMENT: String
            get() = "mutation DeleteChatMessage(\$id: ID!) { deleteChatMessage: chatMessageMutations { chatMessageId: delete(id: \$id) } }"

        const val OPERATION_NAME: String = "DeleteChatMessage"
    }
}
