/*
 * Sends the ban mutation for one user id. serializeVariables writes the single id variable, the
 * document wraps it in an input object as userId, and the reply decodes through Data, Admin and
 * Result back to the banned user's id. Equality and the hash use only that id, so two instances
 * for the same user are equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PermanentlyBanUserMutation_ResponseAdapter

/**
 * Bans one user for good and gives back the user's id.
 */
class PermanentlyBanUserMutation(
    val id: String,
) : Mutation<PermanentlyBanUserMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The ID! variable is written as a plain JSON string.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<Data> = PermanentlyBanUserMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    override fun equals(other: Any?): Boolean = other is PermanentlyBanUserMutation && id == other.id

    override fun hashCode(): Int = id.hashCode()

    /**
     * admin and result are both nullable, so a reply that lacks either one yields no id, even when
     * the call itself returns.
     */
    data class Data(
        val admin: PermanentlyBanUserMutation.Admin?,
    ) : Mutation.Data

    data class Admin(
        val result: PermanentlyBanUserMutation.Result?,
    )

    data class Result(
        val id: String,
    )

    companion object {
        const val OPERATION_ID: String = "bdaa3a5c6a5aafd0e2ea7e40dd350289daa3626cc884b51510c9aa42f931c45c"

        /**
         * The aliases admin and result are the JSON keys the reply is read from; the user id
         * travels only inside the inline input object.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation PermanentlyBanUser(\$id: ID!) { admin: adminMutations { result: banUser(input: { userId: \$id }) { id } } }"

        const val OPERATION_NAME: String = "PermanentlyBanUser"
    }
}
