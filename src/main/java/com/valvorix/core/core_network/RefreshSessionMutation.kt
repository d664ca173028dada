/*
 * Defines a mutation with no variables that asks the server for a refreshed session. It returns a
 * SessionFragment holding the new token and the author's user id, name and avatar. Because nothing
 * is sent, serializeVariables writes no keys, every instance compares equal, and all instances
 * share one hash taken from the class.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.RefreshSessionMutation_ResponseAdapter
import com.valvorix.core.core_network.fragment.SessionFragment

/**
 * Renews the session whose token the request carries; gives back the new session.
 */
class RefreshSessionMutation : Mutation<RefreshSessionMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The document declares no variables, so nothing is written here and the variables object
     * stays empty.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = RefreshSessionMutation_ResponseAdapter.Data.obj()

    /**
     * The root type is Mutation, not Query, so the reply is parsed from the mutation root.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    override fun equals(other: Any?): Boolean = other is RefreshSessionMutation

    override fun hashCode(): Int = RefreshSessionMutation::class.hashCode()

    data class Data(
        val session: RefreshSessionMutation.Session?,
    ) : Mutation.Data

    data class Session(
        val __typename: String,
        val sessionFragment: SessionFragment,
    )

    companion object {
        const val OPERATION_ID: String = "c253ba30e1c913d4b6c96a683348ff1f18e765fb4492675081ba6167a6a3070a"

        val OPERATION_DOCUMENT: String
            get() = "mutation RefreshSession { session: refreshSession { __typename ...SessionFragment } } fragment SessionFragment on Session { token author { __typename ...UserFragment } } fragment UserFragment on Author { user { id name avatar { url } } }"

        const val OPERATION_NAME: String = "RefreshSession"
    }
}
