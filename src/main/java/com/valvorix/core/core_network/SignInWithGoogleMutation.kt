/*
 * Builds the SignInWithGoogle mutation, which sends a single token variable. It reads back the
 * session field, an alias of signInWithGoogle, into Data.Session with its __typename and
 * SessionFragment fields. The selection and fragments match the e-mail sign-in and sign-up
 * operations, so the Session shape is the same, though each operation keeps its own Session class.
 * Equality and hashing depend only on the token.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.SignInWithGoogleMutation_ResponseAdapter
import com.valvorix.core.core_network.fragment.SessionFragment

/**
 * Signs in with a Google account's token; gives back the new session.
 */
class SignInWithGoogleMutation(
    val token: String,
) : Mutation<SignInWithGoogleMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * This is the only variable; it is non-null in the document and always written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, token)
    }

    override fun adapter(): Adapter<Data> = SignInWithGoogleMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    override fun equals(other: Any?): Boolean = other is SignInWithGoogleMutation && token == other.token

    /**
     * hashCode hashes a one-element list, which matches equals comparing only token.
     */
    override fun hashCode(): Int = listOf<Any?>(token).hashCode()

    /**
     * session is null when the response holds no session object.
     */
    data class Data(
        val session: SignInWithGoogleMutation.Session?,
    ) : Mutation.Data

    data class Session(
        val __typename: String,
        val sessionFragment: SessionFragment,
    )

    companion object {
        const val OPERATION_ID: String = "876e67d7198567e1739c368793c6ba87e6a17efd8b15b727a95841ccdd94cb61"

        val OPERATION_DOCUMENT: String
            get() = "mutation SignInWithGoogle(\$token: String!) { session: signInWithGoogle(token: \$token) { __typename ...SessionFragment } } fragment SessionFragment on Session { token author { __typename ...UserFragment } } fragment UserFragment on Author { user { id name avatar { url } } }"

        const val OPERATION_NAME: String = "SignInWithGoogle"
    }
}
