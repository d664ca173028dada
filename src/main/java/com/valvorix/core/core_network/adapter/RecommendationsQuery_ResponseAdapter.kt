/*
 * Translates the recommendations query response between JSON and RecommendationsQuery.Data. Data
 * reads one nullable "recommendations" object. Recommendations reads three nullable lists: clubs,
 * players and tournaments. Each list element is a buffered object whose adapter reads
 * "__typename", rewinds and passes the object to TagFragmentAdapter. Club, Player and Tournament
 * therefore differ only in the type they build, and all three carry a tag fragment. Serialising
 * walks the same tree and writes every key, using null where a value is absent.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.RecommendationsQuery
import com.valvorix.core.core_network.fragment.TagFragmentAdapter

object RecommendationsQuery_ResponseAdapter {
    object Data : Adapter<RecommendationsQuery.Data> {
        private val RESPONSE_NAMES = listOf("recommendations")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Data {
            var _recommendations: RecommendationsQuery.Recommendations? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _recommendations = RecommendationsQuery_ResponseAdapter.Recommendations.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RecommendationsQuery.Data(
                recommendations = _recommendations,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationsQuery.Data) {
            writer.name("recommendations")
            RecommendationsQuery_ResponseAdapter.Recommendations.obj().nullable().toJson(writer, customScalarAdapters, value.recommendations)
        }
    }

    object Recommendations : Adapter<RecommendationsQuery.Recommendations> {
        /**
         * The index order fixes the when branches: 0 is clubs, 1 is players and 2 is tournaments.
         */
        private val RESPONSE_NAMES = listOf("clubs", "players", "tournaments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Recommendations {
            var _clubs: List<RecommendationsQuery.Club>? = null
            var _players: List<RecommendationsQuery.Player>? = null
            var _tournaments: List<RecommendationsQuery.Tournament>? = null
            // Keys may appear in any order. A key that never appears leaves its list null, which
            // is distinct from an empty list: {"clubs": []} gives clubs = emptyList() but players
            // = null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The wrappers apply from the inside out. Each element is a buffered object,
                    // the elements form a list, and the whole list may be null. Buffering each
                    // element is required because Club.fromJson rewinds.
                    0 -> _clubs = RecommendationsQuery_ResponseAdapter.Club.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _players = RecommendationsQuery_ResponseAdapter.Player.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _tournaments = RecommendationsQuery_ResponseAdapter.Tournament.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RecommendationsQuery.Recommendations(
                clubs = _clubs,
                players = _players,
                tournaments = _tournaments,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationsQuery.Recommendations) {
            // All three keys are always written in this order, whatever order they were read in.
            writer.name("clubs")
            RecommendationsQuery_ResponseAdapter.Club.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.clubs)
            writer.name("players")
            RecommendationsQuery_ResponseAdapter.Player.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.players)
            writer.name("tournaments")
            RecommendationsQuery_ResponseAdapter.Tournament.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.tournaments)
        }
    }

    /**
     * Club, Player and Tournament share one shape, so a change to how one reads its tag likely
     * applies to all three.
     */
    object Club : Adapter<RecommendationsQuery.Club> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Club {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing "__typename" throws JsonDataException, and that failure propagates out of
            // the whole list.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Rewinding the buffered element lets TagFragmentAdapter read its fields from the
            // start, including those the typename loop passed over.
            reader.rewind()
            val _tag = TagFragmentAdapter.fromJson(reader, customScalarAdapters)
            return RecommendationsQuery.Club(
                __typename = typename,
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationsQuery.Club) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The tag's fields are written inline after __typename inside the element's own
            // object.
            TagFragmentAdapter.toJson(writer, customScalarAdapters, value.tag)
        }
    }

    /**
     * Reads a player element by the same required-__typename, rewind and tag steps as Club.
     */
    object Player : Adapter<RecommendationsQuery.Player> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Player {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            reader.rewind()
            val _tag = TagFragmentAdapter.fromJson(reader, customScalarAdapters)
            return RecommendationsQuery.Player(
                __typename = typename,
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationsQuery.Player) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TagFragmentAdapter.toJson(writer, customScalarAdapters, value.tag)
        }
    }

    /**
     * Reads a tournament element by the same steps as Club and Player.
     */
    object Tournament : Adapter<RecommendationsQuery.Tournament> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Tournament {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            reader.rewind()
            val _tag = TagFragmentAdapter.fromJson(reader, customScalarAdapters)
            return RecommendationsQuery.Tournament(
                __typename = typename,
                tag = _tag,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationsQuery.Tournament) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TagFragmentAdapter.toJson(writer, customScalarAdapters, value.tag)
        }
    }
}
