/*
 * Parses the season team-ranking statistics response into GetTeamsRankStatsQuery.Data and writes
 * it back. Most levels here are required: stat, football and all four fields of a season entry
 * throw JsonDataException when absent. Only the stat_season list itself may be null. Each season
 * entry carries a tournament id and a list of ranking entries. Every ranking entry is buffered,
 * read for __typename, rewound, and handed to SeasonTeamRankingStatFragmentAdapter, while toJson
 * mirrors fromJson key for key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.JsonDataException
import com.valvorix.core.core_network.GetTeamsRankStatsQuery
import com.valvorix.core.core_network.fragment.SeasonTeamRankingStatFragmentAdapter

object GetTeamsRankStatsDataAdapter {
    object Data : Adapter<GetTeamsRankStatsQuery.Data> {
        private val RESPONSE_NAMES = listOf("stat")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsRankStatsQuery.Data {
            var _stat: GetTeamsRankStatsQuery.Stat? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // stat is read without nullable(), so its value must be an object; if the key
                    // never appears, the check below throws.
                    0 -> _stat = GetTeamsRankStatsDataAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {} ends the loop at once and throws JsonDataException with Field 'stat'
            // is missing.
            return GetTeamsRankStatsQuery.Data(
                stat = _stat ?: throw JsonDataException("Field 'stat' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankStatsQuery.Data) {
            writer.name("stat")
            GetTeamsRankStatsDataAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
        }
    }

    object Stat : Adapter<GetTeamsRankStatsQuery.Stat> {
        private val RESPONSE_NAMES = listOf("football")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsRankStatsQuery.Stat {
            var _football: GetTeamsRankStatsQuery.Football? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Like stat, football is required and read without nullable().
                    0 -> _football = GetTeamsRankStatsDataAdapter.Football.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamsRankStatsQuery.Stat(
                football = _football ?: throw JsonDataException("Field 'football' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankStatsQuery.Stat) {
            writer.name("football")
            GetTeamsRankStatsDataAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
        }
    }

    object Football : Adapter<GetTeamsRankStatsQuery.Football> {
        private val RESPONSE_NAMES = listOf("stat_season")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsRankStatsQuery.Football {
            // Only this list may be null at this level; its elements are non-null season entries.
            var _stat_season: List<GetTeamsRankStatsQuery.Stat_season>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An empty array gives an empty list and a JSON null gives null; each element
                    // is read as a plain object without buffering.
                    0 -> _stat_season = GetTeamsRankStatsDataAdapter.Stat_season.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamsRankStatsQuery.Football(
                stat_season = _stat_season,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankStatsQuery.Football) {
            writer.name("stat_season")
            GetTeamsRankStatsDataAdapter.Stat_season.obj().list().nullable().toJson(writer, customScalarAdapters, value.stat_season)
        }
    }

    object Stat_season : Adapter<GetTeamsRankStatsQuery.Stat_season> {
        /**
         * Indices 0 to 3 of this list match the when branches below, in this order.
         */
        private val RESPONSE_NAMES = listOf("id", "shortName", "tournament", "rankingTeamStat")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsRankStatsQuery.Stat_season {
            var _id: String? = null
            var _shortName: String? = null
            var _tournament: GetTeamsRankStatsQuery.Tournament? = null
            var _rankingTeamStat: List<GetTeamsRankStatsQuery.RankingTeamStat>? = null
            // Keys are matched by name, so the four fields may arrive in any order, and a repeated
            // key keeps its last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _tournament = GetTeamsRankStatsDataAdapter.Tournament.obj().fromJson(reader, customScalarAdapters)
                    // Each ranking entry is buffered by obj(true) because RankingTeamStat rewinds.
                    // The list itself has no nullable(), and the field is required.
                    3 -> _rankingTeamStat = GetTeamsRankStatsDataAdapter.RankingTeamStat.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four fields are checked only after the whole object is read, and the first
            // missing one in this order sets the message. For example, an entry with only id and
            // tournament fails on shortName.
            return GetTeamsRankStatsQuery.Stat_season(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
                shortName = _shortName ?: throw JsonDataException("Field 'shortName' is missing"),
                tournament = _tournament ?: throw JsonDataException("Field 'tournament' is missing"),
                rankingTeamStat = _rankingTeamStat ?: throw JsonDataException("Field 'rankingTeamStat' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankStatsQuery.Stat_season) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("shortName")
            StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
            writer.name("tournament")
            GetTeamsRankStatsDataAdapter.Tournament.obj().toJson(writer, customScalarAdapters, value.tournament)
            writer.name("rankingTeamStat")
            GetTeamsRankStatsDataAdapter.RankingTeamStat.obj(true).list().toJson(writer, customScalarAdapters, value.rankingTeamStat)
        }
    }

    /**
     * Reads the tournament reference, which carries only a required id.
     */
    object Tournament : Adapter<GetTeamsRankStatsQuery.Tournament> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsRankStatsQuery.Tournament {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamsRankStatsQuery.Tournament(
                id = _id ?: throw JsonDataException("Field 'id' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankStatsQuery.Tournament) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
    /**
     * Parses one ranking entry in two passes over its buffered object: first __typename, then
     * every field through SeasonTeamRankingStatFragmentAdapter.
     */
    object RankingTeamStat : Adapter<GetTeamsRankStatsQuery.RankingTeamStat> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsRankStatsQuery.RankingTeamStat {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns to the start of the buffered entry; this works because Stat_season reaches
            // RankingTeamStat through obj(true).
            reader.rewind()
            val _seasonTeamRankingStatFragment = SeasonTeamRankingStatFragmentAdapter.fromJson(reader, customScalarAdapters)
            // The fragment is parsed before this check, so a missing __typename throws after the
            // fragment fields have been read.
            return GetTeamsRankStatsQuery.RankingTeamStat(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                seasonTeamRankingStatFragment = _seasonTeamRankingStatFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankStatsQuery.RankingTeamStat) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes its fields into the same object, after __typename.
            SeasonTeamRankingStatFragmentAdapter.toJson(writer, customScalarAdapters, value.seasonTeamRankingStatFragment)
        }
    }
}
