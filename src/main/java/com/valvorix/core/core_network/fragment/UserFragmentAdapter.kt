/*
 * Converts author JSON holding a user into UserFragment and back. fromJson reads only the "user"
 * key and hands its object to UserData. UserData reads id, name and avatar, and hands the avatar
 * object to UserAvatar. Each nested adapter is wrapped in obj() to enter and leave its object, and
 * in nullable() so that a JSON null gives a null value. toJson mirrors this and always writes each
 * key, even when its value is null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException

object UserFragmentAdapter : Adapter<UserFragment> {
    /**
     * With a single name, selectName returns 0 for "user" and -1 once the author object has no
     * more keys; other keys are skipped.
     */
    private val RESPONSE_NAMES = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFragment {
        var _user: UserFragment.UserData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _user = UserFragmentAdapter.UserData.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing or null "user" leaves user null without raising an error.
        return UserFragment(
            user = _user,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFragment) {
        writer.name("user")
        UserFragmentAdapter.UserData.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }

    object UserData : Adapter<UserFragment.UserData> {
        /**
         * Indices 0, 1 and 2 match the numbered branches in fromJson below.
         */
        private val RESPONSE_NAMES = listOf("id", "name", "avatar")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFragment.UserData {
            var _id: String? = null
            var _name: String? = null
            var _avatar: UserFragment.UserAvatar? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _avatar = UserFragmentAdapter.UserAvatar.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"id":"7","name":"Ann"} gives UserData("7", "Ann", null), while
            // dropping "name" throws JsonDataException instead.
            return UserFragment.UserData(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name ?: throw JsonDataException("Field 'name' is missing"),
                avatar = _avatar,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFragment.UserData) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("avatar")
            // The avatar key is written even when the avatar is null, so readers of this output
            // always find it.
            UserFragmentAdapter.UserAvatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
        }
    }

    object UserAvatar : Adapter<UserFragment.UserAvatar> {
        private val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFragment.UserAvatar {
            var _url: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // url is read with AnyAdapter, so any JSON value, such as a string or an
                    // object, is kept as it is.
                    0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UserFragment.UserAvatar(
                url = _url,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFragment.UserAvatar) {
            writer.name("url")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        }
    }
}
