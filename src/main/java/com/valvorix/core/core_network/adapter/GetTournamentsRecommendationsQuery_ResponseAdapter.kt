/*
 * Converts the tournament-recommendations query response between JSON and Kotlin objects. Data
 * reads "recommendations", and its "page" object is read by the Recommendation adapter into three
 * lists: best tournaments, unique tournaments and tournaments from favourite countries. Every list
 * element is buffered with obj(true) and parsed in two passes. The first pass reads __typename,
 * and after a rewind the second reads TagTournamentInfoFragment. toJson writes each key in the
 * order the names are listed.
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
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragmentAdapter

object GetTournamentsRecommendationsQuery_ResponseAdapter {
    object Data : Adapter<GetTournamentsRecommendationsQuery.Data> {
        private val RESPONSE_NAMES = listOf("recommendations")

        /**
         * An absent or JSON-null "recommendations" leaves the property null. The loop stops on the
         * first selectName result other than 0.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsRecommendationsQuery.Data {
            var _recommendations: GetTournamentsRecommendationsQuery.Recommendations? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _recommendations = GetTournamentsRecommendationsQuery_ResponseAdapter.Recommendations.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentsRecommendationsQuery.Data(
                recommendations = _recommendations,
            )
        }

        /**
         * Writes the key even when the property is null, as a JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsRecommendationsQuery.Data) {
            writer.name("recommendations")
            GetTournamentsRecommendationsQuery_ResponseAdapter.Recommendations.obj().nullable().toJson(writer, customScalarAdapters, value.recommendations)
        }
    }

    object Recommendations : Adapter<GetTournamentsRecommendationsQuery.Recommendations> {
        private val RESPONSE_NAMES = listOf("page")

        /**
         * The "page" object is parsed with the Recommendation adapter, so Recommendations wraps a
         * single Recommendation rather than a list of them.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsRecommendationsQuery.Recommendations {
            var _page: GetTournamentsRecommendationsQuery.Recommendation? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _page = GetTournamentsRecommendationsQuery_ResponseAdapter.Recommendation.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentsRecommendationsQuery.Recommendations(
                page = _page,
            )
        }

        /**
         * Writes "page" through the Recommendation adapter, matching the read path.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsRecommendationsQuery.Recommendations) {
            writer.name("page")
            GetTournamentsRecommendationsQuery_ResponseAdapter.Recommendation.obj().nullable().toJson(writer, customScalarAdapters, value.page)
        }
    }

    object Recommendation : Adapter<GetTournamentsRecommendationsQuery.Recommendation> {
        /**
         * The positions in this list decide the when branches below: 0 is bestTournaments, 1 is
         * uniqueTournaments and 2 is tournamentsFromFavoriteCountries. Reordering the names
         * without changing the branches would put lists into the wrong properties.
         */
        private val RESPONSE_NAMES = listOf("bestTournaments", "uniqueTournaments", "tournamentsFromFavoriteCountries")

        /**
         * Each list may be absent or null and stays null on its own. An empty JSON array gives an
         * empty list rather than null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsRecommendationsQuery.Recommendation {
            var _bestTournaments: List<GetTournamentsRecommendationsQuery.BestTournament>? = null
            var _uniqueTournaments: List<GetTournamentsRecommendationsQuery.UniqueTournament>? = null
            var _tournamentsFromFavoriteCountries: List<GetTournamentsRecommendationsQuery.TournamentsFromFavoriteCountry>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each element, which the element adapters rely on for their
                    // rewind.
                    0 -> _bestTournaments = GetTournamentsRecommendationsQuery_ResponseAdapter.BestTournament.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _uniqueTournaments = GetTournamentsRecommendationsQuery_ResponseAdapter.UniqueTournament.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _tournamentsFromFavoriteCountries = GetTournamentsRecommendationsQuery_ResponseAdapter.TournamentsFromFavoriteCountry.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentsRecommendationsQuery.Recommendation(
                bestTournaments = _bestTournaments,
                uniqueTournaments = _uniqueTournaments,
                tournamentsFromFavoriteCountries = _tournamentsFromFavoriteCountries,
            )
        }

        /**
         * All three keys are always written in RESPONSE_NAMES order, with null lists written as
         * JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsRecommendationsQuery.Recommendation) {
            writer.name("bestTournaments")
            GetTournamentsRecommendationsQuery_ResponseAdapter.BestTournament.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.bestTournaments)
            writer.name("uniqueTournaments")
            GetTournamentsRecommendationsQuery_ResponseAdapter.UniqueTournament.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.uniqueTournaments)
            writer.name("tournamentsFromFavoriteCountries")
            GetTournamentsRecommendationsQuery_ResponseAdapter.TournamentsFromFavoriteCountry.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.tournamentsFromFavoriteCountries)
        }
    }

    /**
     * This element adapter has the same shape as UniqueTournament and
     * TournamentsFromFavoriteCountry: each stores __typename and a TagTournamentInfoFragment read
     * from the same object.
     */
    object BestTournament : Adapter<GetTournamentsRecommendationsQuery.BestTournament> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsRecommendationsQuery.BestTournament {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Checking __typename before the rewind means a missing one throws JsonDataException
            // without running TagTournamentInfoFragmentAdapter.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            // Returns to the start of the buffered element so the fragment adapter also sees
            // __typename and every other field of the element.
            reader.rewind()
            val _tagTournamentInfoFragment = TagTournamentInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetTournamentsRecommendationsQuery.BestTournament(
                __typename = typename,
                tagTournamentInfoFragment = _tagTournamentInfoFragment,
            )
        }

        /**
         * Writes __typename, then the fragment writes its fields into the same object, so the
         * output reads back through fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsRecommendationsQuery.BestTournament) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TagTournamentInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
        }
    }

    /**
     * Uses the same two-pass read as BestTournament; only the result type differs.
     */
    object UniqueTournament : Adapter<GetTournamentsRecommendationsQuery.UniqueTournament> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsRecommendationsQuery.UniqueTournament {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename fails here, before any fragment parsing.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            reader.rewind()
            val _tagTournamentInfoFragment = TagTournamentInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetTournamentsRecommendationsQuery.UniqueTournament(
                __typename = typename,
                tagTournamentInfoFragment = _tagTournamentInfoFragment,
            )
        }

        /**
         * Mirrors fromJson: __typename first, then the fragment's fields in the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsRecommendationsQuery.UniqueTournament) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TagTournamentInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
        }
    }

    /**
     * Uses the same two-pass read as BestTournament and produces one element of
     * tournamentsFromFavoriteCountries.
     */
    object TournamentsFromFavoriteCountry : Adapter<GetTournamentsRecommendationsQuery.TournamentsFromFavoriteCountry> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsRecommendationsQuery.TournamentsFromFavoriteCountry {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws here, before the rewind, so
            // TagTournamentInfoFragmentAdapter never runs for that element.
            val typename = ___typename ?: throw JsonDataException("Field '__typename' is missing")
            reader.rewind()
            val _tagTournamentInfoFragment = TagTournamentInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetTournamentsRecommendationsQuery.TournamentsFromFavoriteCountry(
                __typename = typename,
                tagTournamentInfoFragment = _tagTournamentInfoFragment,
            )
        }

        /**
         * Writes __typename first, then the fragment's fields in the same JSON object, matching
         * what fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsRecommendationsQuery.TournamentsFromFavoriteCountry) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TagTournamentInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
        }
    }
}
