/*
 * Saves the viewer's profile fields through a GraphQL mutation and reads back the user as edited
 * through UserFragment2, which in turn spreads CountryFragment for the location's country. The
 * four text fields are Optional, so a caller can either leave a field out entirely or send it as
 * null. isPrivate, by contrast, is always sent. The reply is decoded through Data, EditProfile and
 * EditedUser, then the fragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.EditProfileMutation_ResponseAdapter
import com.valvorix.core.core_network.fragment.CountryFragment
import com.valvorix.core.core_network.fragment.UserFragment2

/**
 * Saves the viewer's name, nickname, country, description and privacy; gives back the profile as saved.
 */
class EditProfileMutation(
    val name: Optional<String?>,
    val nickname: Optional<String?>,
    val countryId: Optional<String?>,
    val description: Optional<String?>,
    val isPrivate: Boolean,
) : Mutation<EditProfileMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Each Optional field is written only when Present. Example: name = Present("abc"), nickname =
     * Absent, countryId = Present(null), description = Absent and isPrivate = false give the keys
     * name: "abc", countryId: null and isPrivate: false. The nickname and description keys do not
     * appear at all.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        if (name is Optional.Present) {
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, name.value)
        }
        if (nickname is Optional.Present) {
            writer.name("nickname")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, nickname.value)
        }
        if (countryId is Optional.Present) {
            writer.name("countryId")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, countryId.value)
        }
        if (description is Optional.Present) {
            writer.name("description")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, description.value)
        }
        // isPrivate is Boolean! in the document, so it is sent on every call. Callers must pass
        // the current value even when they change only other fields.
        writer.name("isPrivate")
        BooleanAdapter.toJson(writer, customScalarAdapters, isPrivate)
    }

    override fun adapter(): Adapter<Data> = EditProfileMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Mutation.type).build()

    /**
     * All five values take part, and Absent is not equal to Present(null). Two edits that differ
     * only in whether a field is left out or sent as null are therefore unequal.
     */
    override fun equals(other: Any?): Boolean = other is EditProfileMutation && name == other.name && nickname == other.nickname && countryId == other.countryId && description == other.description && isPrivate == other.isPrivate

    override fun hashCode(): Int = listOf<Any?>(name, nickname, countryId, description, isPrivate).hashCode()

    data class Data(
        val editProfile: EditProfileMutation.EditProfile?,
    ) : Mutation.Data

    data class EditProfile(
        val editedUser: EditProfileMutation.EditedUser?,
    )

    /**
     * __typename is kept alongside the fragment because the document selects it next to
     * ...UserFragment2.
     */
    data class EditedUser(
        val __typename: String,
        val userFragment: UserFragment2,
    )

    companion object {
        const val OPERATION_ID: String = "760d110e134cd526f0df5861b9ce19b3a6853b9fa76f7d012fd6d4fb4491ff75"

        val OPERATION_DOCUMENT: String
            get() = "mutation EditProfile(\$name: String, \$nickname: String, \$countryId: ID, \$description: String, \$isPrivate: Boolean!) { editProfile: userMutations { editedUser: edit(input: { name: \$name nickname: \$nickname countryId: \$countryId description: \$description isPrivate: \$isPrivate }) { __typename ...UserFragment2 } } }  fragment UserFragment2 on User { id name avatar { url } location { country { __typename ...CountryFragment } city } description bio reputation { value level } roles { name } }  fragment CountryFragment on statCountry { id: code name image: picture(format: PNG, productType: VALVORIX) { url: main } }"

        const val OPERATION_NAME: String = "EditProfile"
    }
}
