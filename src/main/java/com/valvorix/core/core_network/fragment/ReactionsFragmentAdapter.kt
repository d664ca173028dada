/*
 * Reads and writes the JSON for ReactionsFragment, handing the nested userReaction object to the
 * UserReaction adapter. Each fromJson collects keys into nullable locals, matching names by their
 * position in RESPONSE_NAMES, and stops once selectName returns an index outside the list. No
 * field is required, so an empty object decodes to a ReactionsFragment with every property null.
 * toJson always writes all three keys and emits JSON null for null values.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ReactionsFragmentAdapter : Adapter<ReactionsFragment> {
    private val RESPONSE_NAMES = listOf("likeCount", "dislikeCount", "userReaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionsFragment {
        var _likeCount: Int? = null
        var _dislikeCount: Int? = null
        var _userReaction: ReactionsFragment.UserReaction? = null
        while (true) {
            // Indices 0, 1 and 2 map to likeCount, dislikeCount and userReaction; a key repeated
            // in the input overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _likeCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> _dislikeCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                // obj() handles the braces of the nested object, and nullable() turns a JSON null
                // into a null userReaction.
                2 -> _userReaction = UserReaction.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ReactionsFragment(
            likeCount = _likeCount,
            dislikeCount = _dislikeCount,
            userReaction = _userReaction,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReactionsFragment) {
        writer.name("likeCount")
        IntAdapter.nullable().toJson(writer, customScalarAdapters, value.likeCount)
        writer.name("dislikeCount")
        IntAdapter.nullable().toJson(writer, customScalarAdapters, value.dislikeCount)
        writer.name("userReaction")
        UserReaction.obj().nullable().toJson(writer, customScalarAdapters, value.userReaction)
    }

    /**
     * Decodes the single nullable reactionType of the nested object; with no reactionType key the
     * result is UserReaction(null) rather than an error.
     */
    object UserReaction : Adapter<ReactionsFragment.UserReaction> {
        private val RESPONSE_NAMES = listOf("reactionType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionsFragment.UserReaction {
            var _reactionType: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _reactionType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ReactionsFragment.UserReaction(
                reactionType = _reactionType,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReactionsFragment.UserReaction) {
            writer.name("reactionType")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.reactionType)
        }
    }
}
