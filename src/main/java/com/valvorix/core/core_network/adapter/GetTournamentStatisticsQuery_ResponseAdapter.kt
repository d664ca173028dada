/*
 * Reads and writes the JSON response of the tournament statistics query as a chain of nested
 * adapters. Parsing goes from Data through tournament and then a statistics object that holds a
 * second statistics object. It ends at the current season and at the list of seasons. Each
 * fromJson starts its fields at null, lets selectName choose which one the next value fills, and
 * builds the model when no listed name remains. Each toJson writes every key, including nulls, in
 * the same order. Only the season objects have required fields, and a missing one raises
 * JsonDataException.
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
import com.valvorix.core.core_network.GetTournamentStatisticsQuery

object GetTournamentStatisticsQuery_ResponseAdapter {
    object Data : Adapter<GetTournamentStatisticsQuery.Data> {
        /**
         * The order of these names is tied to the indexes in the when branches below.
         */
        private val RESPONSE_NAMES = listOf("tournament")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStatisticsQuery.Data {
            var _tournament: GetTournamentStatisticsQuery.Tournament? = null
            // Loops until selectName returns an index that no branch covers; a repeated key
            // overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _tournament = GetTournamentStatisticsQuery_ResponseAdapter.Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without a tournament key still parses and gives Data(tournament = null).
            return GetTournamentStatisticsQuery.Data(
                tournament = _tournament,
            )
        }

        /**
         * Writes "tournament": null rather than dropping the key when the value is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStatisticsQuery.Data) {
            writer.name("tournament")
            GetTournamentStatisticsQuery_ResponseAdapter.Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
        }
    }

    /**
     * The first of two statistics levels; this one produces the TournamentStatistics wrapper.
     */
    object Tournament : Adapter<GetTournamentStatisticsQuery.Tournament> {
        private val RESPONSE_NAMES = listOf("statistics")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStatisticsQuery.Tournament {
            var _statistics: GetTournamentStatisticsQuery.TournamentStatistics? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _statistics = GetTournamentStatisticsQuery_ResponseAdapter.TournamentStatistics.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentStatisticsQuery.Tournament(
                statistics = _statistics,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStatisticsQuery.Tournament) {
            writer.name("statistics")
            GetTournamentStatisticsQuery_ResponseAdapter.TournamentStatistics.obj().nullable().toJson(writer, customScalarAdapters, value.statistics)
        }
    }

    /**
     * The second statistics level uses the same key name as its parent and unwraps into the
     * Statistics object that holds the seasons. Both levels must be present in the JSON to reach
     * the seasons.
     */
    object TournamentStatistics : Adapter<GetTournamentStatisticsQuery.TournamentStatistics> {
        private val RESPONSE_NAMES = listOf("statistics")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStatisticsQuery.TournamentStatistics {
            var _statistics: GetTournamentStatisticsQuery.Statistics? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _statistics = GetTournamentStatisticsQuery_ResponseAdapter.Statistics.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentStatisticsQuery.TournamentStatistics(
                statistics = _statistics,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStatisticsQuery.TournamentStatistics) {
            writer.name("statistics")
            GetTournamentStatisticsQuery_ResponseAdapter.Statistics.obj().nullable().toJson(writer, customScalarAdapters, value.statistics)
        }
    }

    object Statistics : Adapter<GetTournamentStatisticsQuery.Statistics> {
        /**
         * Index 0 fills season and index 1 fills seasons, so reordering this list without changing
         * the branches would swap them.
         */
        private val RESPONSE_NAMES = listOf("season", "seasons")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStatisticsQuery.Statistics {
            var _season: GetTournamentStatisticsQuery.Season? = null
            var _seasons: List<GetTournamentStatisticsQuery.Season1?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _season = GetTournamentStatisticsQuery_ResponseAdapter.Season.obj().nullable().fromJson(reader, customScalarAdapters)
                    // The seasons array may be null, and so may any entry in it. For example,
                    // [null, {"id":"a","year":"b"}] gives a two-element list that starts with
                    // null.
                    1 -> _seasons = GetTournamentStatisticsQuery_ResponseAdapter.Season1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentStatisticsQuery.Statistics(
                season = _season,
                seasons = _seasons,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStatisticsQuery.Statistics) {
            writer.name("season")
            // season is written before seasons, which mirrors RESPONSE_NAMES.
            GetTournamentStatisticsQuery_ResponseAdapter.Season.obj().nullable().toJson(writer, customScalarAdapters, value.season)
            writer.name("seasons")
            GetTournamentStatisticsQuery_ResponseAdapter.Season1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.seasons)
        }
    }

    /**
     * The single season differs from Season1 only in its model type; both require id and year.
     */
    object Season : Adapter<GetTournamentStatisticsQuery.Season> {
        private val RESPONSE_NAMES = listOf("id", "year")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStatisticsQuery.Season {
            var _id: String? = null
            var _year: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id and year are read without a nullable wrapper, so each is a non-null
                    // string whenever it is present.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _year = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If either key is missing, for example in {"id":"a"}, its variable stays null and
            // JsonDataException reports that field 'year' is missing. When both keys are absent,
            // id is checked first.
            return GetTournamentStatisticsQuery.Season(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                year = _year ?: throw JsonDataException("Field 'year' is missing"),
            )
        }

        /**
         * Writes both strings as plain values, matching the non-null fields that fromJson
         * enforced.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStatisticsQuery.Season) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("year")
            StringAdapter.toJson(writer, customScalarAdapters, value.year)
        }
    }

    /**
     * The adapter for each entry of the seasons list, with the same keys and rules as Season.
     */
    object Season1 : Adapter<GetTournamentStatisticsQuery.Season1> {
        private val RESPONSE_NAMES = listOf("id", "year")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentStatisticsQuery.Season1 {
            var _id: String? = null
            var _year: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _year = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // These are the same required-field checks as in Season, applied to each list entry,
            // so one incomplete entry makes the whole parse fail.
            return GetTournamentStatisticsQuery.Season1(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                year = _year ?: throw JsonDataException("Field 'year' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentStatisticsQuery.Season1) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("year")
            StringAdapter.toJson(writer, customScalarAdapters, value.year)
        }
    }
}
