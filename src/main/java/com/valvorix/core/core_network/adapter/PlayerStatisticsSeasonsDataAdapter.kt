/*
 * Decodes the player statistics seasons response into GetPlayerStatisticsSeasonsQuery classes and
 * encodes them back. The path runs stat → football → stat_player → teams → years → tournaments →
 * season, with one nested object adapter per level. stat and football are required objects, while
 * stat_player, the three lists and season may all be null. At the season level the reader is
 * rewound so SeasonFragmentAdapter can read the same object again. That is why Tournament opens
 * each season with the buffered obj(true).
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
import com.valvorix.core.core_network.GetPlayerStatisticsSeasonsQuery
import com.valvorix.core.core_network.fragment.SeasonFragmentAdapter

object PlayerStatisticsSeasonsDataAdapter : Adapter<GetPlayerStatisticsSeasonsQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsSeasonsQuery.Data {
        var _stat: GetPlayerStatisticsSeasonsQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // This is not wrapped in nullable(), so no path here turns a JSON null into null.
                // A missing key leaves _stat null and reaches the throw below.
                0 -> _stat = Stat.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetPlayerStatisticsSeasonsQuery.Data(
            stat = _stat ?: throw JsonDataException("Field 'stat' is missing"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsSeasonsQuery.Data) {
        // The writer must already be inside an object, because this writes just the name and then
        // the nested object through obj().
        writer.name("stat")
        Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    object Stat : Adapter<GetPlayerStatisticsSeasonsQuery.Stat> {
        private val RESPONSE_NAMES = listOf("football")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsSeasonsQuery.Stat {
            var _football: GetPlayerStatisticsSeasonsQuery.Football? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Like stat, football is required. {"stat":{}} throws for 'football' here,
                    // after Data has already matched "stat".
                    0 -> _football = Football.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerStatisticsSeasonsQuery.Stat(
                football = _football ?: throw JsonDataException("Field 'football' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsSeasonsQuery.Stat) {
            writer.name("football")
            Football.obj().toJson(writer, customScalarAdapters, value.football)
        }
    }

    object Football : Adapter<GetPlayerStatisticsSeasonsQuery.Football> {
        /**
         * The snake_case key is matched literally against the JSON key, so it must stay spelled
         * exactly as in the response.
         */
        private val RESPONSE_NAMES = listOf("stat_player")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsSeasonsQuery.Football {
            var _stat_player: GetPlayerStatisticsSeasonsQuery.Stat_player? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent stat_player gives Football(stat_player = null), so
                    // consumers must handle a player without this block.
                    0 -> _stat_player = Stat_player.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerStatisticsSeasonsQuery.Football(
                stat_player = _stat_player,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsSeasonsQuery.Football) {
            writer.name("stat_player")
            Stat_player.obj().nullable().toJson(writer, customScalarAdapters, value.stat_player)
        }
    }

    object Stat_player : Adapter<GetPlayerStatisticsSeasonsQuery.Stat_player> {
        private val RESPONSE_NAMES = listOf("teams")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsSeasonsQuery.Stat_player {
            var _teams: List<GetPlayerStatisticsSeasonsQuery.Team>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // This reads a JSON array whose elements are each read by Team. Only the list
                    // passes through nullable(), so every element must be an object. For example,
                    // {"teams":[]} gives an empty list, while {"teams":null} and {} both give
                    // null.
                    0 -> _teams = Team.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerStatisticsSeasonsQuery.Stat_player(
                teams = _teams,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsSeasonsQuery.Stat_player) {
            writer.name("teams")
            Team.obj().list().nullable().toJson(writer, customScalarAdapters, value.teams)
        }
    }

    /**
     * Each team carries only its list of years. A null list is written back as JSON null and read
     * again as null.
     */
    object Team : Adapter<GetPlayerStatisticsSeasonsQuery.Team> {
        private val RESPONSE_NAMES = listOf("years")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsSeasonsQuery.Team {
            var _years: List<GetPlayerStatisticsSeasonsQuery.Year>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _years = Year.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerStatisticsSeasonsQuery.Team(
                years = _years,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsSeasonsQuery.Team) {
            writer.name("years")
            Year.obj().list().nullable().toJson(writer, customScalarAdapters, value.years)
        }
    }

    object Year : Adapter<GetPlayerStatisticsSeasonsQuery.Year> {
        /**
         * Index 0 is "year" and index 1 is "tournaments". Only "year" is required.
         */
        private val RESPONSE_NAMES = listOf("year", "tournaments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsSeasonsQuery.Year {
            var _year: String? = null
            var _tournaments: List<GetPlayerStatisticsSeasonsQuery.Tournament>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _year = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _tournaments = Tournament.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"year":"a","tournaments":null} gives Year("a", null), while
            // {"tournaments":[]} throws for 'year'.
            return GetPlayerStatisticsSeasonsQuery.Year(
                year = _year ?: throw JsonDataException("Field 'year' is missing"),
                tournaments = _tournaments,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsSeasonsQuery.Year) {
            writer.name("year")
            StringAdapter.toJson(writer, customScalarAdapters, value.year)
            writer.name("tournaments")
            Tournament.obj().list().nullable().toJson(writer, customScalarAdapters, value.tournaments)
        }
    }

    object Tournament : Adapter<GetPlayerStatisticsSeasonsQuery.Tournament> {
        private val RESPONSE_NAMES = listOf("season")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsSeasonsQuery.Tournament {
            var _season: GetPlayerStatisticsSeasonsQuery.Season? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole season object first, which is what lets
                    // Season.fromJson call rewind() and read it a second time. A plain obj() does
                    // not give the reader that ability.
                    0 -> _season = Season.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPlayerStatisticsSeasonsQuery.Tournament(
                season = _season,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsSeasonsQuery.Tournament) {
            writer.name("season")
            Season.obj(true).nullable().toJson(writer, customScalarAdapters, value.season)
        }
    }

    object Season : Adapter<GetPlayerStatisticsSeasonsQuery.Season> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsSeasonsQuery.Season {
            // The loop consumes only __typename. Other keys of the season object are skipped here
            // and picked up by the fragment adapter after the rewind.
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Moves the buffered reader back to the start of this season object. Without it,
            // SeasonFragmentAdapter would begin at the end of the object with nothing left to
            // read.
            reader.rewind()
            val _seasonFragment = SeasonFragmentAdapter.fromJson(reader, customScalarAdapters)
            // _seasonFragment is parsed before this constructor runs, so a fragment error is
            // raised before a missing __typename would be.
            return GetPlayerStatisticsSeasonsQuery.Season(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                seasonFragment = _seasonFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsSeasonsQuery.Season) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written before this call, so whatever the fragment adapter emits lands in
            // the same object as __typename. This mirrors fromJson, which reads both from one
            // object.
            SeasonFragmentAdapter.toJson(writer, customScalarAdapters, value.seasonFragment)
        }
    }
}
