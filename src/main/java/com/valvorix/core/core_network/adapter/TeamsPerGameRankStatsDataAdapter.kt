/*
 * Converts the JSON response of the per-game team ranking stats query to and from
 * TeamsPerGameRankStatsQuery model objects, with one adapter object per nesting level. Reading
 * goes top-down: Data hands the "stat" object to Stat, Stat hands "football" to Football, and
 * Football reads a nullable list of seasons through StatSeason. StatSeason passes its tournament
 * to Tournament and its ranking rows to the fragment adapter. Each fromJson expects the reader to
 * be inside an object already, because the obj() wrapper opens and closes the braces around it.
 * Writing follows the same path and emits every field in a fixed order.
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
import com.valvorix.core.core_network.TeamsPerGameRankStatsQuery
import com.valvorix.core.core_network.fragment.SeasonTeamRankingStatFragment
import com.valvorix.core.core_network.type.statRankingTeamAttribute
import com.valvorix.core.core_network.fragment.SeasonTeamRankingStatFragmentAdapter
/**
 * Groups the nested adapters. None of them holds mutable state, so a single instance of each
 * serves every parse and every write.
 */
object TeamsPerGameRankStatsDataAdapter {
    object Data : Adapter<TeamsPerGameRankStatsQuery.Data> {
        /**
         * Keys this level recognises. A key's position in the list is the index that selectName
         * returns, so reordering the list means renumbering the when branches below.
         */
        private val RESPONSE_NAMES = listOf("stat")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamsPerGameRankStatsQuery.Data {
            var _stat: TeamsPerGameRankStatsQuery.Stat? = null
            // Keeps asking the reader for the next recognised key until it yields an index that no
            // branch handles, which ends this object's fields. If "stat" appears twice, the later
            // value overwrites the earlier one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _stat = Stat.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without "stat" fails here with JsonDataException instead of producing a
            // Data with a null field.
            return TeamsPerGameRankStatsQuery.Data(
                stat = _stat ?: throw JsonDataException("Field 'stat' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamsPerGameRankStatsQuery.Data) {
            // Writes the key first and then the nested object; the obj() wrapper supplies the
            // surrounding braces.
            writer.name("stat")
            Stat.obj().toJson(writer, customScalarAdapters, value.stat)
        }
    }

    /**
     * Reads the single "football" object under "stat". As in Data, a missing key raises
     * JsonDataException instead of leaving the field null.
     */
    object Stat : Adapter<TeamsPerGameRankStatsQuery.Stat> {
        private val RESPONSE_NAMES = listOf("football")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamsPerGameRankStatsQuery.Stat {
            var _football: TeamsPerGameRankStatsQuery.Football? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _football = Football.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamsPerGameRankStatsQuery.Stat(
                football = _football ?: throw JsonDataException("Field 'football' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamsPerGameRankStatsQuery.Stat) {
            writer.name("football")
            Football.obj().toJson(writer, customScalarAdapters, value.football)
        }
    }

    object Football : Adapter<TeamsPerGameRankStatsQuery.Football> {
        private val RESPONSE_NAMES = listOf("statSeason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamsPerGameRankStatsQuery.Football {
            // Starts as null and stays null when "statSeason" is absent, so unlike the levels
            // above, this field is optional.
            var _statSeason: List<TeamsPerGameRankStatsQuery.StatSeason>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The chain applies from the outside in: nullable() accepts a JSON null for
                    // the whole list, list() walks the array, and obj() opens each element before
                    // StatSeason reads it.
                    0 -> _statSeason = StatSeason.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TeamsPerGameRankStatsQuery.Football(
                statSeason = _statSeason,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamsPerGameRankStatsQuery.Football) {
            writer.name("statSeason")
            // A null list is written as JSON null, so the "statSeason" key always appears in the
            // output.
            StatSeason.obj().list().nullable().toJson(writer, customScalarAdapters, value.statSeason)
        }
    }

    object StatSeason : Adapter<TeamsPerGameRankStatsQuery.StatSeason> {
        /**
         * The four keys can arrive in any order; selectName maps "id" to 0 through
         * "rankingTeamStat" to 3, matching the branches below.
         */
        private val RESPONSE_NAMES = listOf("id", "shortName", "tournament", "rankingTeamStat")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamsPerGameRankStatsQuery.StatSeason {
            var _id: String? = null
            var _shortName: String? = null
            var _tournament: TeamsPerGameRankStatsQuery.Tournament? = null
            var _rankingTeamStat: List<SeasonTeamRankingStatFragment>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _tournament = Tournament.obj().fromJson(reader, customScalarAdapters)
                    // obj(true) selects the buffered form of the object wrapper for each ranking
                    // row, while every other level in this file uses the default form. The list
                    // itself must be present.
                    3 -> _rankingTeamStat = SeasonTeamRankingStatFragmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four fields are required. The first missing one, checked in the order id,
            // shortName, tournament, rankingTeamStat, decides the exception message.
            return TeamsPerGameRankStatsQuery.StatSeason(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                shortName = _shortName ?: throw JsonDataException("Field 'shortName' is missing"),
                tournament = _tournament ?: throw JsonDataException("Field 'tournament' is missing"),
                rankingTeamStat = _rankingTeamStat ?: throw JsonDataException("Field 'rankingTeamStat' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamsPerGameRankStatsQuery.StatSeason) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("shortName")
            StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
            writer.name("tournament")
            Tournament.obj().toJson(writer, customScalarAdapters, value.tournament)
            writer.name("rankingTeamStat")
            // Mirrors the read path by wrapping the ranking rows in obj(true) and list() without
            // nullable().
            SeasonTeamRankingStatFragmentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.rankingTeamStat)
        }
    }

    /**
     * Only "id" is recognised for a tournament, and it is required.
     */
    object Tournament : Adapter<TeamsPerGameRankStatsQuery.Tournament> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamsPerGameRankStatsQuery.Tournament {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A tournament object without "id", such as {}, raises JsonDataException here.
            return TeamsPerGameRankStatsQuery.Tournament(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamsPerGameRankStatsQuery.Tournament) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
