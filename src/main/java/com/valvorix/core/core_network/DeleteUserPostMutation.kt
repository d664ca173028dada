/*
 * Describes a GraphQL mutation that deletes one post by its id through Apollo Kotlin. The document
 * text, identifier and name are fixed constants in the companion object. The id variable is
 * written out by a separate variables adapter, and the reply is parsed by the response adapter
 * into the nested Data, PostMutations and Delete classes. Equality and hashing use only id, so two
 * instances for the same post compare equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.DeleteUserPostResponseAdapter
import com.valvorix.core.core_network.adapter.DeleteUserPostVariablesAdapter

class DeleteUserPostMutation(
    val id: String,
) : Mutation<DeleteUserPostMutation.Data> {
    /**
     * Gives the runtime a root field named "data" whose type is the schema's Mutation type.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    /**
     * obj() wraps the response adapter so that it reads the Data object as a JSON object.
     */
    override fun adapter(): Adapter<Data> = DeleteUserPostResponseAdapter.obj()

    companion object {
        // $id is a non-null ID, and the selection asks back only for the deleted post's id.
        val OPERATION_DOCUMENT: String =
            "mutation DeleteUserPost(\$id: ID!) { postMutations { delete(input: { id: \$id } ) { id } } }"

        val OPERATION_ID: String =
            "8bea052c59b842bba6132a2c0ed224d892988071b867b3a345d874238b68a2cf"

        val OPERATION_NAME: String = "DeleteUserPost"
    }

    private val isOptimistic: Boolean = false

    override fun document(): String = OPERATION_DOCUMENT


    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Passes this instance so that the adapter can read id while writing the variables JSON.
        DeleteUserPostVariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            false,
        )
    }

    override fun toString(): String = "DeleteUserPostMutation(id=$id)"

    /**
     * Hashes id alone, which matches equals, so equal mutations always share a hash.
     */
    override fun hashCode(): Int = id.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteUserPostMutation) return false
        if (id != other.id) return false
        return true
    }

    /**
     * postMutations and delete are both nullable, so a reply without a deleted entry gives null at
     * either level instead of a Delete.
     */
    data class Data(
        val postMutations: PostMutations?,
    ) : Mutation.Data

    data class PostMutations(
        val delete: Delete?,
    )

    data class Delete(
        val id: String,
    )
}
