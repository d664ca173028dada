/*
 * Deletes the viewer's account through a GraphQL mutation that takes no variables. It reads back a
 * success flag from userMutations.delete, which the document aliases to deleteAccount and success.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.DeleteAccountMutation_ResponseAdapter

/**
 * Deletes the viewer's account.
 */
class DeleteAccountMutation : Mutation<DeleteAccountMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {

    }

    override fun adapter(): Adapter<Data> = DeleteAccountMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    /**
     * The class holds no state, so every instance equals every other. hashCode uses the class's
     * hash so that equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other is DeleteAccountMutation

    override fun hashCode(): Int = DeleteAccountMutation::class.hashCode()

    data class Data(
        val deleteAccount: DeleteAccountMutation.DeleteAccount?,
    ) : Mutation.Data

    /**
     * success is nullable, so a reply may carry neither true nor false; a null deleteAccount above
     * it has the same effect.
     */
    data class DeleteAccount(
        val success: Boolean?,
    )

    companion object {
        const val OPERATION_ID: String = "78fa3b607855a04325637e6448759680dfd5bc7fa5f62b5f3dda11d2f44df234"

        val OPERATION_DOCUMENT: String
            get() = "mutation DeleteAccount { deleteAccount: userMutations { success: delete } }"

        const val OPERATION_NAME: String = "DeleteAccount"
    }
}
