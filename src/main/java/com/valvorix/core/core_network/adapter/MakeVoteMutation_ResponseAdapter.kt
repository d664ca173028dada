/*
 * Reads and writes the response of MakeVoteMutation as a chain of single-field objects: vote, then
 * likes, then rating, then an integer count. Each fromJson reads only its one listed field, skips
 * any others, and passes the nested object to the next adapter through obj().nullable(). A null or
 * missing level therefore ends the chain with a null at that point. No field here is required, so
 * {"vote": null} parses without error into Data(vote = null).
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.MakeVoteMutation

object MakeVoteMutation_ResponseAdapter {
    object Data : Adapter<MakeVoteMutation.Data> {
        /**
         * "vote" is the only name matched, at index 0; any other top-level field is skipped.
         */
        private val RESPONSE_NAMES = listOf("vote")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeVoteMutation.Data {
            var _vote: MakeVoteMutation.Vote? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each nested level is reached the same way: obj() opens the object, the child
                    // loop reads it, and obj() closes it.
                    0 -> _vote = MakeVoteMutation_ResponseAdapter.Vote.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MakeVoteMutation.Data(
                vote = _vote,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeVoteMutation.Data) {
            writer.name("vote")
            MakeVoteMutation_ResponseAdapter.Vote.obj().nullable().toJson(writer, customScalarAdapters, value.vote)
        }
    }

    object Vote : Adapter<MakeVoteMutation.Vote> {
        private val RESPONSE_NAMES = listOf("likes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeVoteMutation.Vote {
            var _likes: MakeVoteMutation.Likes? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent likes leaves _likes null, and the Vote is still built.
                    0 -> _likes = MakeVoteMutation_ResponseAdapter.Likes.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MakeVoteMutation.Vote(
                likes = _likes,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeVoteMutation.Vote) {
            writer.name("likes")
            MakeVoteMutation_ResponseAdapter.Likes.obj().nullable().toJson(writer, customScalarAdapters, value.likes)
        }
    }

    object Likes : Adapter<MakeVoteMutation.Likes> {
        private val RESPONSE_NAMES = listOf("rating")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeVoteMutation.Likes {
            var _rating: MakeVoteMutation.Rating? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The rating object is optional in the same way as the levels above it.
                    0 -> _rating = MakeVoteMutation_ResponseAdapter.Rating.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MakeVoteMutation.Likes(
                rating = _rating,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeVoteMutation.Likes) {
            writer.name("rating")
            MakeVoteMutation_ResponseAdapter.Rating.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
        }
    }

    object Rating : Adapter<MakeVoteMutation.Rating> {
        private val RESPONSE_NAMES = listOf("count")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeVoteMutation.Rating {
            var _count: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both a JSON null and an absent "count" give a null count, so the model
                    // cannot tell the two cases apart.
                    0 -> _count = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MakeVoteMutation.Rating(
                count = _count,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeVoteMutation.Rating) {
            writer.name("count")
            // The "count" key is always written, so a count that was absent on input comes out as
            // an explicit null.
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.count)
        }
    }
}
