/*
 * Defines the mutation that bans a user for a set time. The Apollo runtime writes id and
 * durationSeconds as variables, sends the document under adminMutations, and parses the reply into
 * Data, Admin and Result, where Result carries the id the server returns. admin and result may
 * each be null in the reply, so reading Result.id requires checking both levels first.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.TemporaryBanUserMutation_ResponseAdapter

/**
 * Bans one user for the given number of seconds and gives back the user's id.
 */
class TemporaryBanUserMutation(
    val id: String,
    val durationSeconds: Long,
) : Mutation<TemporaryBanUserMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * durationSeconds goes out as a JSON number through writer.value(Long), matching the
     * document's Long! variable. The unit is seconds, so 3600 means one hour.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        writer.name("durationSeconds")
        writer.value(durationSeconds)
    }

    override fun adapter(): Adapter<Data> = TemporaryBanUserMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    /**
     * Two mutations are equal only when both the user id and the duration match, and hashCode is
     * built from the same two values.
     */
    override fun equals(other: Any?): Boolean = other is TemporaryBanUserMutation && id == other.id && durationSeconds == other.durationSeconds

    override fun hashCode(): Int = listOf<Any?>(id, durationSeconds).hashCode()

    data class Data(
        val admin: TemporaryBanUserMutation.Admin?,
    ) : Mutation.Data

    data class Admin(
        val result: TemporaryBanUserMutation.Result?,
    )

    data class Result(
        val id: String,
    )

    companion object {
        const val OPERATION_ID: String = "6a0815a109f729075890f28ba0f49bbb84010756ba8245a4b54b5f05bbd36216"

        val OPERATION_DOCUMENT: String
            get() = "mutation TemporaryBanUser(\$id: ID!, \$durationSeconds: Long!) { admin: adminMutations { result: banUser(input: { userId: \$id durationSeconds: \$durationSeconds }) { id } } }"

        const val OPERATION_NAME: String = "TemporaryBanUser"
    }
}
