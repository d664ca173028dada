/*
 * Deletes a comment through a GraphQL mutation that passes id inside an input object, and reads
 * the value of commentMutations.delete under the alias result. As a data class it gets equals and
 * hashCode from its single id property.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.DeleteCommentMutation_ResponseAdapter

/**
 * Deletes a comment by its id; the deleted comment's id comes back.
 */
data class DeleteCommentMutation(
    val id: String,
) : Mutation<DeleteCommentMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes the id variable, which the document places into delete's input object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<Data> = DeleteCommentMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    data class Data(val commentMutations: CommentMutations?) : Mutation.Data

    /**
     * result holds what the delete field returns, as a string, and is null when absent. Data nests
     * it under commentMutations.
     */
    data class CommentMutations(val result: String?)

    companion object {
        const val OPERATION_ID: String = "bc85ef16c876ec4a7fa43869db3092dea2b1046c63e0d843798c8551582ff9b9"

        val OPERATION_DOCUMENT: String
            get() = "mutation DeleteComment(\$id: ID!) { commentMutations { result: delete(input: { id: \$id }) } }"

        const val OPERATION_NAME: String = "DeleteComment"
    }
}
