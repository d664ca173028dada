/*
 * Converts author JSON into UserInfoFragment and back, reading the "user" object through
 * UserInfoName. Every field here is nullable, so no absent key raises JsonDataException; absent
 * keys become null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserInfoFragmentAdapter : Adapter<UserInfoFragment> {
    private val RESPONSE_NAMES = listOf("user")

    /**
     * Keys other than "user" are skipped, and the loop ends when selectName returns -1 at the end
     * of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInfoFragment {
        var _user: UserInfoFragment.UserInfoName? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _user = UserInfoFragmentAdapter.UserInfoName.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UserInfoFragment(
            user = _user,
        )
    }

    /**
     * The "user" key is always written, as null when value.user is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInfoFragment) {
        writer.name("user")
        UserInfoFragmentAdapter.UserInfoName.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }

    object UserInfoName : Adapter<UserInfoFragment.UserInfoName> {
        private val RESPONSE_NAMES = listOf("id", "name")

        /**
         * For example, {"name":"Ann"} gives UserInfoName(id = null, name = "Ann"), and {} gives
         * both fields as null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInfoFragment.UserInfoName {
            var _id: String? = null
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserInfoFragment.UserInfoName(
                id = _id,
                name = _name,
            )
        }

        /**
         * Both keys are written in list order, with explicit nulls where values are absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInfoFragment.UserInfoName) {
            writer.name("id")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }
}
