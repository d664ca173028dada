/*
 * Parses and writes the EditProfileMutation response as a chain Data → EditProfile → EditedUser,
 * in which the two outer objects are optional. EditedUser is read in two passes. The first pass
 * reads only __typename. Then the reader is rewound to the start of the same object, and
 * UserFragment2Adapter reads the user fields. The rewind depends on EditProfile wrapping
 * EditedUser with obj(true), which buffers that object in memory.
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
import com.valvorix.core.core_network.EditProfileMutation
import com.valvorix.core.core_network.fragment.UserFragment2Adapter

object EditProfileMutation_ResponseAdapter {
    object Data : Adapter<EditProfileMutation.Data> {
        private val RESPONSE_NAMES = listOf("editProfile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditProfileMutation.Data {
            var _editProfile: EditProfileMutation.EditProfile? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing or null editProfile yields Data(editProfile = null).
                    0 -> _editProfile = EditProfileMutation_ResponseAdapter.EditProfile.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EditProfileMutation.Data(
                editProfile = _editProfile,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditProfileMutation.Data) {
            writer.name("editProfile")
            EditProfileMutation_ResponseAdapter.EditProfile.obj().nullable().toJson(writer, customScalarAdapters, value.editProfile)
        }
    }

    object EditProfile : Adapter<EditProfileMutation.EditProfile> {
        private val RESPONSE_NAMES = listOf("editedUser")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditProfileMutation.EditProfile {
            var _editedUser: EditProfileMutation.EditedUser? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) must stay here: it buffers the editedUser object so that
                    // EditedUser.fromJson can call reader.rewind() and read the object twice.
                    0 -> _editedUser = EditProfileMutation_ResponseAdapter.EditedUser.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EditProfileMutation.EditProfile(
                editedUser = _editedUser,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditProfileMutation.EditProfile) {
            writer.name("editedUser")
            EditProfileMutation_ResponseAdapter.EditedUser.obj(true).nullable().toJson(writer, customScalarAdapters, value.editedUser)
        }
    }

    object EditedUser : Adapter<EditProfileMutation.EditedUser> {
        /**
         * Only __typename is matched in the first pass; every other field is left for
         * UserFragment2Adapter after the rewind.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditProfileMutation.EditedUser {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is required: an object such as {"id": "7"} without it throws here, before
            // the fragment is parsed.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Returns the reader to the object's first field, so the fragment adapter sees every
            // field, including those the loop above passed over.
            reader.rewind()
            val _userFragment = UserFragment2Adapter.fromJson(reader, customScalarAdapters)
            return EditProfileMutation.EditedUser(
                __typename = typename,
                userFragment = _userFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditProfileMutation.EditedUser) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the same object, right after __typename. The
            // surrounding braces come from obj(true) in EditProfile.toJson.
            UserFragment2Adapter.toJson(writer, customScalarAdapters, value.userFragment)
        }
    }
}
