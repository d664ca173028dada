/*
 * Sends an e-mail address to the resetPassword mutation and reads back only its success flag. The
 * address is the sole variable and is always written. Equality and hashing use it alone, and Data
 * then ResetPassword follows the unaliased resetPassword field.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ResetPasswordMutation_ResponseAdapter

/**
 * Asks for a password reset e-mail for the account with this address.
 */
class ResetPasswordMutation(
    val email: String,
) : Mutation<ResetPasswordMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("email")
        // email is String! in the document, so it goes through StringAdapter without nullable.
        StringAdapter.toJson(writer, customScalarAdapters, email)
    }

    override fun adapter(): Adapter<Data> = ResetPasswordMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    override fun equals(other: Any?): Boolean = other is ResetPasswordMutation && email == other.email

    /**
     * The hash is just the e-mail's hash, which stays consistent with equals comparing only email.
     */
    override fun hashCode(): Int = email.hashCode()

    data class Data(
        val resetPassword: ResetPasswordMutation.ResetPassword?,
    ) : Mutation.Data

    /**
     * success is a nullable Boolean, so a reply can carry true, false or null, and callers must
     * treat null as its own case.
     */
    data class ResetPassword(
        val success: Boolean?,
    )

    companion object {
        const val OPERATION_ID: String = "a60b1ed0f841dda421394427e233ca8da1861e2b1f028be99083d744e102e919"

        val OPERATION_DOCUMENT: String
            get() = "mutation ResetPassword(\$email: String!) { resetPassword(email: \$email) { success } }"

        const val OPERATION_NAME: String = "ResetPassword"
    }
}
