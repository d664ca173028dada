/*
 * Requests one user's profile by id and parses it into Data then Profile then User, following the
 * aliases profile and user in the document. The user's fields come from UserFragment2, which nests
 * CountryFragment for the location. CountryFragment renames code to id and picture's main to url,
 * so those names in the parsed fragment differ from the server's field names. The single variable
 * is required and always written.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ProfileQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.CountryFragment
import com.valvorix.core.core_network.fragment.UserFragment2

/**
 * One user's profile.
 */
class ProfileQuery(
    val userId: String,
) : Query<ProfileQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // userId is declared ID! in the document but written with StringAdapter, since GraphQL IDs
        // are serialized as JSON strings.
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, userId)
    }

    override fun adapter(): Adapter<Data> = ProfileQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * Equality and hashing depend only on userId, so two profile queries for the same user are
     * interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean = other is ProfileQuery && userId == other.userId

    override fun hashCode(): Int = listOf<Any?>(userId).hashCode()

    data class Data(
        val profile: ProfileQuery.Profile?,
    ) : Query.Data

    data class Profile(
        val user: ProfileQuery.User?,
    )

    data class User(
        val __typename: String,
        val userFragment: UserFragment2,
    )

    companion object {
        const val OPERATION_ID: String = "d7ac6b567b39a813a48272eb92b5f303ad41c35c0f1351438f76b02bb8b85f9b"

        val OPERATION_DOCUMENT: String
            get() = "query Profile(\$userId: ID!) { profile: userQueries { user: byId(id: \$userId) { __typename ...UserFragment2 } } }  fragment UserFragment2 on User { id name avatar { url } location { country { __typename ...CountryFragment } city } description bio reputation { value level } roles { name } }  fragment CountryFragment on statCountry { id: code name image: picture(format: PNG, productType: VALVORIX) { url: main } }"

        const val OPERATION_NAME: String = "Profile"
    }
}
