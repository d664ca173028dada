/*
 * Reads and writes the JSON response of the tournament tab filters query. Data holds the
 * tournament, which has a competition format and a list of seasons, and each season in turn lists
 * its rounds and teams. The nested adapters are named without a qualifier and resolve to the
 * sibling objects in this same holder. Each fromJson starts its fields at null, fills them as
 * selectName matches names, and builds the model afterwards. It throws JsonDataException only when
 * a required id is missing. Each toJson writes all keys in the same order, nulls included.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.GetTournamentTabFiltersQuery

object GetTournamentTabFiltersQuery_ResponseAdapter {

    object Data : Adapter<GetTournamentTabFiltersQuery.Data> {
        /**
         * Each name's position in this list is the index that selectName returns and that the when
         * branches match.
         */
        private val RESPONSE_NAMES = listOf("tournament")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTabFiltersQuery.Data {
            var _tournament: GetTournamentTabFiltersQuery.Tournament? = null
            // Stops when selectName returns an index outside the branches; duplicate keys keep the
            // last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _tournament = Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing tournament key gives Data(tournament = null).
            return GetTournamentTabFiltersQuery.Data(
                tournament = _tournament,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTabFiltersQuery.Data) {
            writer.name("tournament")
            Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
        }
    }

    object Tournament : Adapter<GetTournamentTabFiltersQuery.Tournament> {
        /**
         * competitionFormat is index 0 and seasons is index 1, matching the branches in fromJson.
         */
        private val RESPONSE_NAMES = listOf("competitionFormat", "seasons")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTabFiltersQuery.Tournament {
            var _competitionFormat: String? = null
            var _seasons: List<GetTournamentTabFiltersQuery.Season>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _competitionFormat = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // The seasons list may be null, but each element goes through an object
                    // adapter with no nullable wrapper, so each entry is read as a JSON object.
                    1 -> _seasons = Season.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentTabFiltersQuery.Tournament(
                competitionFormat = _competitionFormat,
                seasons = _seasons,
            )
        }

        /**
         * competitionFormat is written before seasons, the same order as RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTabFiltersQuery.Tournament) {
            writer.name("competitionFormat")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.competitionFormat)
            writer.name("seasons")
            Season.obj().list().nullable().toJson(writer, customScalarAdapters, value.seasons)
        }
    }

    object Season : Adapter<GetTournamentTabFiltersQuery.Season> {
        /**
         * Seven names map to indexes 0 to 6 in the when below; only id, at index 0, is required.
         */
        private val RESPONSE_NAMES = listOf("id", "name", "year", "startDate", "endDate", "rounds", "teams")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTabFiltersQuery.Season {
            var _id: String? = null
            var _name: String? = null
            var _year: String? = null
            var _startDate: String? = null
            var _endDate: String? = null
            var _rounds: List<GetTournamentTabFiltersQuery.Round?>? = null
            var _teams: List<GetTournamentTabFiltersQuery.Team>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id has no nullable wrapper, so a present id is always a string.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _year = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _startDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> _endDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Rounds allow both a null list and null entries. For example,
                    // {"rounds":[null,{"name":"x","number":3}]} gives a list of null followed by
                    // Round(name = "x", number = 3).
                    5 -> _rounds = Round.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // Unlike rounds, teams accept a null list but no nullable wrapper is applied
                    // to their entries.
                    6 -> _teams = Team.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Any key other than id that is left out of the JSON leaves its field null. Without an
            // id, for example in {"name":"x"}, this throws JsonDataException.
            return GetTournamentTabFiltersQuery.Season(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name,
                year = _year,
                startDate = _startDate,
                endDate = _endDate,
                rounds = _rounds,
                teams = _teams,
            )
        }

        /**
         * Writes every field, with nulls as JSON null, and writes both lists through the same
         * adapter chains used for reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTabFiltersQuery.Season) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("year")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.year)
            writer.name("startDate")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
            writer.name("rounds")
            Round.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rounds)
            writer.name("teams")
            Team.obj().list().nullable().toJson(writer, customScalarAdapters, value.teams)
        }
    }

    /**
     * Both fields are optional, and number is read as an Int through IntAdapter.
     */
    object Round : Adapter<GetTournamentTabFiltersQuery.Round> {
        private val RESPONSE_NAMES = listOf("name", "number")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTabFiltersQuery.Round {
            var _name: String? = null
            var _number: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Because of the nullable wrapper, a JSON null number gives null rather than
                    // an error.
                    1 -> _number = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentTabFiltersQuery.Round(
                name = _name,
                number = _number,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTabFiltersQuery.Round) {
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("number")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.number)
        }
    }

    /**
     * A team here must have an id, while its name may be absent or null.
     */
    object Team : Adapter<GetTournamentTabFiltersQuery.Team> {
        private val RESPONSE_NAMES = listOf("id", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTabFiltersQuery.Team {
            var _id: String? = null
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // {"name":"x"} without an id throws JsonDataException, while {"id":"t"} gives Team(id
            // = "t", name = null).
            return GetTournamentTabFiltersQuery.Team(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                name = _name,
            )
        }

        /**
         * id is written as a plain string to match the non-null field that fromJson enforces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTabFiltersQuery.Team) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        }
    }
}
