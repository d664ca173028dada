/*
 * Reads and writes AuthorShortInfoFragment, whose only field is a nullable user object decoded by
 * the nested User adapter. Both levels collect keys in a selectName loop and build the result
 * after the object ends, so the order of fields in the input does not matter. On output every
 * field is written, nulls included, inside an object opened by the caller's obj() wrapper.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException

object AuthorShortInfoFragmentAdapter : Adapter<AuthorShortInfoFragment> {
    private val RESPONSE_NAMES = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorShortInfoFragment {
        var _user: AuthorShortInfoFragment.User? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null user through as null, and obj() opens and closes the
                // user's own braces around User.fromJson.
                0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AuthorShortInfoFragment(
            user = _user,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthorShortInfoFragment) {
        writer.name("user")
        // A null user is written as an explicit null, not omitted.
        User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }

    object User : Adapter<AuthorShortInfoFragment.User> {
        private val RESPONSE_NAMES = listOf("id", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorShortInfoFragment.User {
            var _id: String? = null
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only id is checked: {"name":"x"} throws for the missing id, while {"id":"7"} gives a
            // user with a null name.
            return AuthorShortInfoFragment.User(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthorShortInfoFragment.User) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }
}
