/*
 * Builds the SendEmailVerification mutation, which takes no arguments; its response is read into
 * Data and its SendEmailVerification, which holds a nullable success flag. Since the operation
 * carries no values, every instance stands for the same request: equals accepts any other
 * instance, and hashCode is the hash of the operation name.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.SendEmailVerificationMutation_ResponseAdapter

/**
 * Sends the verification e-mail again to the address of the signed-in account.
 */
class SendEmailVerificationMutation : Mutation<SendEmailVerificationMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Nothing is written because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = SendEmailVerificationMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    override fun equals(other: Any?): Boolean = other is SendEmailVerificationMutation

    override fun hashCode(): Int = OPERATION_NAME.hashCode()

    data class Data(
        val sendEmailVerification: SendEmailVerificationMutation.SendEmailVerification?,
    ) : Mutation.Data

    /**
     * success is nullable, so callers must handle null as well as true and false.
     */
    data class SendEmailVerification(
        val success: Boolean?,
    )

    companion object {
        /**
         * Returned by id(); it is a fixed value kept beside the document, not computed from it
         * here.
         */
        const val OPERATION_ID: String = "a947b98383475352771810f729c5eb52bf21e92a2384eeb8e269cabcdda07416"

        val OPERATION_DOCUMENT: String
            get() = "mutation SendEmailVerification { sendEmailVerification { success } }"

        const val OPERATION_NAME: String = "SendEmailVerification"
    }
}
