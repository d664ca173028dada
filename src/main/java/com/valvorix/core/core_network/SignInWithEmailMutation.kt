/*
 * Builds the SignInWithEmail mutation: the e-mail and password are written as the two String
 * variables. The response's session field, an alias of signInWithEmail, is read into Data.Session,
 * which carries the __typename and the SessionFragment fields: the token and the author's user. A
 * null session in Data means the response held no session object. Equality and hashing cover both
 * credentials.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.SignInWithEmailMutation_ResponseAdapter
import com.valvorix.core.core_network.fragment.SessionFragment

/**
 * Signs in with e-mail and password; gives back the new session.
 */
class SignInWithEmailMutation(
    val email: String,
    val password: String,
) : Mutation<SignInWithEmailMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Both variables are non-null in the document, so both keys are always written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, email)
        writer.name("password")
        StringAdapter.toJson(writer, customScalarAdapters, password)
    }

    override fun adapter(): Adapter<Data> = SignInWithEmailMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    override fun equals(other: Any?): Boolean = other is SignInWithEmailMutation && email == other.email && password == other.password

    override fun hashCode(): Int = listOf<Any?>(email, password).hashCode()

    data class Data(
        val session: SignInWithEmailMutation.Session?,
    ) : Mutation.Data

    /**
     * Pairs the object's __typename with the SessionFragment fields read from the same JSON
     * object.
     */
    data class Session(
        val __typename: String,
        val sessionFragment: SessionFragment,
    )

    companion object {
        const val OPERATION_ID: String = "3cb7a97802ab7276840949fbfae0efd5cd5a56b64071a9cb3e5cd98f1b7e971e"

        val OPERATION_DOCUMENT: String
            get() = "mutation SignInWithEmail(\$email: String!, \$password: String!) { session: signInWithEmail(email: \$email, password: \$password) { __typename ...SessionFragment } } fragment SessionFragment on Session { token author { __typename ...UserFragment } } fragment UserFragment on Author { user { id name avatar { url } } }"

        const val OPERATION_NAME: String = "SignInWithEmail"
    }
}
