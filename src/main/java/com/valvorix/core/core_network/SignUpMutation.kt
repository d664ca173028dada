/*
 * Builds the SignUp mutation, which creates an account from an e-mail and password. Both values
 * are written as non-null String variables. The response's session field, an alias of signUp, is
 * read into Data.Session with __typename and the SessionFragment fields. The selection is the same
 * as in the e-mail sign-in and differs only in the root field, so the same credentials produce
 * objects of two unrelated classes. Equality and hashing cover both credentials.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.SignUpMutation_ResponseAdapter
import com.valvorix.core.core_network.fragment.SessionFragment

/**
 * Creates an account with e-mail and password; gives back its session.
 */
class SignUpMutation(
    val email: String,
    val password: String,
) : Mutation<SignUpMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, email)
        writer.name("password")
        StringAdapter.toJson(writer, customScalarAdapters, password)
    }

    override fun adapter(): Adapter<Data> = SignUpMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    /**
     * Two SignUpMutation objects with the same e-mail and password are equal and hash alike, since
     * hashCode hashes the same two values as a list.
     */
    override fun equals(other: Any?): Boolean = other is SignUpMutation && email == other.email && password == other.password

    override fun hashCode(): Int = listOf<Any?>(email, password).hashCode()

    /**
     * session is null when the response carries no session.
     */
    data class Data(
        val session: SignUpMutation.Session?,
    ) : Mutation.Data

    data class Session(
        val __typename: String,
        val sessionFragment: SessionFragment,
    )

    companion object {
        const val OPERATION_ID: String = "709351b994f0384a320d96f5156a62257203e8ae7a6f96f24498da7c4d0d214f"

        val OPERATION_DOCUMENT: String
            get() = "mutation SignUp(\$email: String!, \$password: String!) { session: signUp(email: \$email, password: \$password) { __typename ...SessionFragment } } fragment SessionFragment on Session { token author { __typename ...UserFragment } } fragment UserFragment on Author { user { id name avatar { url } } }"

        const val OPERATION_NAME: String = "SignUp"
    }
}
