/*
 * Converts a team-season response between JSON and GetCurrentClubLatestTeamSeasonQuery's models.
 * Reading follows a chain of single-key objects, findValvorixPlayer,
 * getValvorixPlayerStatisticsData, getLatestPlayerTeamSeason and teamSeason, and ends at teamId
 * and valvorixSeason.seasonId. Every field at every level is nullable, so no adapter here throws
 * for a missing key, and a null anywhere ends the chain at that level. Each toJson writes the same
 * keys back in the same order, with nulls written explicitly.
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
import com.valvorix.core.core_network.GetCurrentClubLatestTeamSeasonQuery

object GetCurrentClubLatestTeamSeasonDataAdapter {
    object Data : Adapter<GetCurrentClubLatestTeamSeasonQuery.Data> {
        /**
         * The index of each name in this list is its branch number in fromJson.
         */
        private val RESPONSE_NAMES = listOf("findValvorixPlayer")

        /**
         * Example: a findValvorixPlayer of null gives Data(findValvorixPlayer = null) without
         * reading further down. An empty object gives the same result, because the loop ends at
         * once.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentClubLatestTeamSeasonQuery.Data {
            var _findValvorixPlayer: GetCurrentClubLatestTeamSeasonQuery.FindValvorixPlayer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps the read in beginObject and endObject, and nullable() returns
                    // null for a JSON null without entering the object.
                    0 -> _findValvorixPlayer = FindValvorixPlayer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCurrentClubLatestTeamSeasonQuery.Data(
                findValvorixPlayer = _findValvorixPlayer,
            )
        }

        /**
         * Writes just the key and value; the surrounding braces come from the caller or from the
         * obj() wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentClubLatestTeamSeasonQuery.Data) {
            writer.name("findValvorixPlayer")
            FindValvorixPlayer.obj().nullable().toJson(writer, customScalarAdapters, value.findValvorixPlayer)
        }
    }

    object FindValvorixPlayer : Adapter<GetCurrentClubLatestTeamSeasonQuery.FindValvorixPlayer> {
        private val RESPONSE_NAMES = listOf("getValvorixPlayerStatisticsData")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentClubLatestTeamSeasonQuery.FindValvorixPlayer {
            var _getValvorixPlayerStatisticsData: GetCurrentClubLatestTeamSeasonQuery.GetValvorixPlayerStatisticsData? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Same pattern one level down: an absent or null key leaves the field null,
                    // and the levels below are never read.
                    0 -> _getValvorixPlayerStatisticsData = GetValvorixPlayerStatisticsData.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCurrentClubLatestTeamSeasonQuery.FindValvorixPlayer(
                getValvorixPlayerStatisticsData = _getValvorixPlayerStatisticsData,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentClubLatestTeamSeasonQuery.FindValvorixPlayer) {
            writer.name("getValvorixPlayerStatisticsData")
            GetValvorixPlayerStatisticsData.obj().nullable().toJson(writer, customScalarAdapters, value.getValvorixPlayerStatisticsData)
        }
    }

    object GetValvorixPlayerStatisticsData : Adapter<GetCurrentClubLatestTeamSeasonQuery.GetValvorixPlayerStatisticsData> {
        private val RESPONSE_NAMES = listOf("getLatestPlayerTeamSeason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentClubLatestTeamSeasonQuery.GetValvorixPlayerStatisticsData {
            var _getLatestPlayerTeamSeason: GetCurrentClubLatestTeamSeasonQuery.GetLatestPlayerTeamSeason? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _getLatestPlayerTeamSeason = GetLatestPlayerTeamSeason.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCurrentClubLatestTeamSeasonQuery.GetValvorixPlayerStatisticsData(
                getLatestPlayerTeamSeason = _getLatestPlayerTeamSeason,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentClubLatestTeamSeasonQuery.GetValvorixPlayerStatisticsData) {
            writer.name("getLatestPlayerTeamSeason")
            GetLatestPlayerTeamSeason.obj().nullable().toJson(writer, customScalarAdapters, value.getLatestPlayerTeamSeason)
        }
    }

    object GetLatestPlayerTeamSeason : Adapter<GetCurrentClubLatestTeamSeasonQuery.GetLatestPlayerTeamSeason> {
        private val RESPONSE_NAMES = listOf("teamSeason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentClubLatestTeamSeasonQuery.GetLatestPlayerTeamSeason {
            var _teamSeason: GetCurrentClubLatestTeamSeasonQuery.TeamSeason? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // When teamSeason is null, neither teamId nor seasonId is read.
                    0 -> _teamSeason = TeamSeason.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCurrentClubLatestTeamSeasonQuery.GetLatestPlayerTeamSeason(
                teamSeason = _teamSeason,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentClubLatestTeamSeasonQuery.GetLatestPlayerTeamSeason) {
            writer.name("teamSeason")
            TeamSeason.obj().nullable().toJson(writer, customScalarAdapters, value.teamSeason)
        }
    }

    object TeamSeason : Adapter<GetCurrentClubLatestTeamSeasonQuery.TeamSeason> {
        /**
         * Both fields are optional; their order here fixes the indices 0 and 1 used below.
         */
        private val RESPONSE_NAMES = listOf("teamId", "valvorixSeason")

        /**
         * Example: for an object with "valvorixSeason" holding seasonId "s" followed by "teamId":
         * null, teamId is null and valvorixSeason has seasonId "s". Keys are matched by name, so
         * their order in the JSON does not matter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentClubLatestTeamSeasonQuery.TeamSeason {
            var _teamId: String? = null
            var _valvorixSeason: GetCurrentClubLatestTeamSeasonQuery.ValvorixSeason? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter.nullable() accepts a JSON null here, unlike the plain
                    // StringAdapter used for required strings in the other adapters.
                    0 -> _teamId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _valvorixSeason = ValvorixSeason.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCurrentClubLatestTeamSeasonQuery.TeamSeason(
                teamId = _teamId,
                valvorixSeason = _valvorixSeason,
            )
        }

        /**
         * Both keys are always written, so a key that was absent on input comes back as an
         * explicit null on output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentClubLatestTeamSeasonQuery.TeamSeason) {
            writer.name("teamId")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.teamId)
            writer.name("valvorixSeason")
            ValvorixSeason.obj().nullable().toJson(writer, customScalarAdapters, value.valvorixSeason)
        }
    }

    object ValvorixSeason : Adapter<GetCurrentClubLatestTeamSeasonQuery.ValvorixSeason> {
        private val RESPONSE_NAMES = listOf("seasonId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentClubLatestTeamSeasonQuery.ValvorixSeason {
            var _seasonId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // seasonId ends the chain; a duplicate key overwrites the earlier value.
                    0 -> _seasonId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCurrentClubLatestTeamSeasonQuery.ValvorixSeason(
                seasonId = _seasonId,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentClubLatestTeamSeasonQuery.ValvorixSeason) {
            writer.name("seasonId")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.seasonId)
        }
    }
}
