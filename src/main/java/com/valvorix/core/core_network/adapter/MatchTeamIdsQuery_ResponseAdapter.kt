/*
 * Parses and writes the response of MatchTeamIdsQuery, whose leaves are the home and away team
 * ids. Data reads footballData through FootballAdapter, while TeamIds reads homeTeam and awayTeam
 * and hands each one to HomeTeam or AwayTeam. Both of those descend into the shared Team adapter
 * to read the id. Every object level is nullable and stays null when its key is absent, but
 * Team.id is required, and if it is absent the whole parse fails with JsonDataException.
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
import com.valvorix.core.core_network.MatchTeamIdsQuery

object MatchTeamIdsQuery_ResponseAdapter {
    object Data : Adapter<MatchTeamIdsQuery.Data> {
        private val RESPONSE_NAMES = listOf("footballData")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamIdsQuery.Data {
            var _footballData: MatchTeamIdsQuery.FootballData? = null
            // This is the same read loop used by every adapter here: it assigns while selectName
            // returns a listed index, breaks otherwise, and builds the object from whatever was
            // assigned.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _footballData = FootballAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchTeamIdsQuery.Data(
                footballData = _footballData,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamIdsQuery.Data) {
            writer.name("footballData")
            FootballAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.footballData)
        }
    }

    object TeamIds : Adapter<MatchTeamIdsQuery.TeamIds> {
        /**
         * Index 0 is homeTeam and index 1 is awayTeam. The branches below must use the same
         * positions, or each team would land in the other's field.
         */
        private val RESPONSE_NAMES = listOf("homeTeam", "awayTeam")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamIdsQuery.TeamIds {
            var _homeTeam: MatchTeamIdsQuery.HomeTeam? = null
            var _awayTeam: MatchTeamIdsQuery.AwayTeam? = null
            while (true) {
                // Keys are matched by name, not by their order in the JSON. So
                // {"awayTeam":{"team":{"id":"a"}},"homeTeam":null} yields homeTeam null and an
                // awayTeam holding a Team with id "a".
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _homeTeam = HomeTeam.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _awayTeam = AwayTeam.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchTeamIdsQuery.TeamIds(
                homeTeam = _homeTeam,
                awayTeam = _awayTeam,
            )
        }

        /**
         * Writes homeTeam before awayTeam and always writes both keys, using a JSON null for a
         * missing side.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamIdsQuery.TeamIds) {
            writer.name("homeTeam")
            HomeTeam.obj().nullable().toJson(writer, customScalarAdapters, value.homeTeam)
            writer.name("awayTeam")
            AwayTeam.obj().nullable().toJson(writer, customScalarAdapters, value.awayTeam)
        }
    }

    /**
     * HomeTeam and AwayTeam have the same shape, a single nullable team, and both read it with the
     * same Team adapter. They differ only in the model type they build.
     */
    object HomeTeam : Adapter<MatchTeamIdsQuery.HomeTeam> {
        private val RESPONSE_NAMES = listOf("team")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamIdsQuery.HomeTeam {
            var _team: MatchTeamIdsQuery.Team? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchTeamIdsQuery.HomeTeam(
                team = _team,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamIdsQuery.HomeTeam) {
            writer.name("team")
            Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        }
    }

    object AwayTeam : Adapter<MatchTeamIdsQuery.AwayTeam> {
        private val RESPONSE_NAMES = listOf("team")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamIdsQuery.AwayTeam {
            var _team: MatchTeamIdsQuery.Team? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchTeamIdsQuery.AwayTeam(
                team = _team,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamIdsQuery.AwayTeam) {
            writer.name("team")
            Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        }
    }

    /**
     * Shared by HomeTeam and AwayTeam, so a change here affects both sides.
     */
    object Team : Adapter<MatchTeamIdsQuery.Team> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamIdsQuery.Team {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter is not wrapped in nullable() here, so id is read as a required
                    // string.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchTeamIdsQuery.Team(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamIdsQuery.Team) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
