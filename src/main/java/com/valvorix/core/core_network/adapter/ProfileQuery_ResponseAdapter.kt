/*
 * Maps the profile query response between JSON and ProfileQuery.Data. Data reads a nullable
 * "profile" object, and Profile reads a nullable "user". User takes "__typename" and then rewinds,
 * so that UserFragment2Adapter can parse the same object. Because of that rewind, Profile wraps
 * User with obj(true). toJson writes the same nesting back in a fixed key order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.ProfileQuery
import com.valvorix.core.core_network.fragment.UserFragment2Adapter

object ProfileQuery_ResponseAdapter {
    object Data : Adapter<ProfileQuery.Data> {
        /**
         * selectName returns an index into this list, so 0 means "profile".
         */
        private val RESPONSE_NAMES = listOf("profile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Data {
            var _profile: ProfileQuery.Profile? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // If "profile" is missing or null, _profile stays null and Data is still
                    // built.
                    0 -> _profile = ProfileQuery_ResponseAdapter.Profile.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProfileQuery.Data(
                profile = _profile,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Data) {
            writer.name("profile")
            ProfileQuery_ResponseAdapter.Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
        }
    }

    object Profile : Adapter<ProfileQuery.Profile> {
        private val RESPONSE_NAMES = listOf("user")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Profile {
            var _user: ProfileQuery.User? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffering the user object is what makes reader.rewind() in User.fromJson
                    // possible.
                    0 -> _user = ProfileQuery_ResponseAdapter.User.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProfileQuery.Profile(
                user = _user,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Profile) {
            writer.name("user")
            ProfileQuery_ResponseAdapter.User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
        }
    }

    object User : Adapter<ProfileQuery.User> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.User {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A user object without "__typename" is rejected with JsonDataException, even though
            // the fragment could otherwise be read.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // After the loop the reader is past the fields it scanned, so rewinding lets the
            // fragment adapter read the whole object from its start.
            reader.rewind()
            val _userFragment = UserFragment2Adapter.fromJson(reader, customScalarAdapters)
            return ProfileQuery.User(
                __typename = typename,
                userFragment = _userFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.User) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields go into the same JSON object as __typename, with no wrapping
            // key.
            UserFragment2Adapter.toJson(writer, customScalarAdapters, value.userFragment)
        }
    }
}
