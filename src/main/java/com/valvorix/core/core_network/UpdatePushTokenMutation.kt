/*
 * Sends the UpdatePushToken mutation, which passes a device's new and old push tokens to
 * pushMutations.updateToken and reads back a success flag. serializeVariables writes both tokens
 * under the names the document declares. UpdatePushTokenMutation_ResponseAdapter turns the reply
 * into Data, PushSettings and UpdateToken.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.UpdatePushTokenMutation_ResponseAdapter

/**
 * Replaces a device's old push token with its new one.
 */
class UpdatePushTokenMutation(
    val newToken: String,
    val oldToken: String,
) : Mutation<UpdatePushTokenMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Both variables are required strings in the document, so each is always written; swapping the
     * two keys would send the tokens the wrong way round.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("newToken")
        StringAdapter.toJson(writer, customScalarAdapters, newToken)
        writer.name("oldToken")
        StringAdapter.toJson(writer, customScalarAdapters, oldToken)
    }

    override fun adapter(): Adapter<Data> = UpdatePushTokenMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    /**
     * Each token is compared against the field of the same name, so a mutation with the two tokens
     * swapped is not equal to this one.
     */
    override fun equals(other: Any?): Boolean = other is UpdatePushTokenMutation && newToken == other.newToken && oldToken == other.oldToken

    override fun hashCode(): Int = listOf<Any?>(newToken, oldToken).hashCode()

    /**
     * Both pushSettings here and updateToken below are nullable, so a caller reaches success only
     * after two null checks.
     */
    data class Data(
        val pushSettings: UpdatePushTokenMutation.PushSettings?,
    ) : Mutation.Data

    data class PushSettings(
        val updateToken: UpdatePushTokenMutation.UpdateToken?,
    )

    data class UpdateToken(
        val success: Boolean,
    )

    companion object {
        const val OPERATION_ID: String = "0936dd975716f495863ad449a513f938b191dae03b8c3363eaaa4e2018c57b58"

        val OPERATION_DOCUMENT: String
            get() = "mutation UpdatePushToken(\$newToken: String!, \$oldToken: String!) { pushSettings: pushMutations { updateToken(input: { newToken: \$newToken oldToken: \$oldToken }) { success } } }"

        const val OPERATION_NAME: String = "UpdatePushToken"
    }
}
