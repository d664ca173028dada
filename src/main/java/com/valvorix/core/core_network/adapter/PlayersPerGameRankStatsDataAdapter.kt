/*
 * Decodes the per-game player ranking statistics response into PlayersPerGameRankStatsQuery
 * classes and back. Data, Stat and Football walk down to statSeason, a nullable list of season
 * entries. Each StatSeason carries a required short name and a required list of ranking rows, and
 * each row is handed whole to SeasonPlayerRankingStatFragmentAdapter. stat and football must be
 * present, unlike the list below them.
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
import com.valvorix.core.core_network.PlayersPerGameRankStatsQuery
import com.valvorix.core.core_network.fragment.SeasonPlayerRankingStatFragment
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.StatRankingAttribute
import com.valvorix.core.core_network.fragment.SeasonPlayerRankingStatFragmentAdapter
/**
 * Groups the level adapters under one object, so callers refer to them as
 * PlayersPerGameRankStatsDataAdapter.Data and so on. Inside, the adapters refer to each other by
 * their short names.
 */
object PlayersPerGameRankStatsDataAdapter {
    object Data : Adapter<PlayersPerGameRankStatsQuery.Data> {
        private val RESPONSE_NAMES = listOf("stat")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersPerGameRankStatsQuery.Data {
            var _stat: PlayersPerGameRankStatsQuery.Stat? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _stat = Stat.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"stat":{"football":{"statSeason":null}}} decodes to a Data whose
            // football.statSeason is null, while {} throws for 'stat'.
            return PlayersPerGameRankStatsQuery.Data(
                stat = _stat ?: throw JsonDataException("Field 'stat' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayersPerGameRankStatsQuery.Data) {
            writer.name("stat")
            Stat.obj().toJson(writer, customScalarAdapters, value.stat)
        }
    }

    object Stat : Adapter<PlayersPerGameRankStatsQuery.Stat> {
        private val RESPONSE_NAMES = listOf("football")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersPerGameRankStatsQuery.Stat {
            var _football: PlayersPerGameRankStatsQuery.Football? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _football = Football.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PlayersPerGameRankStatsQuery.Stat(
                football = _football ?: throw JsonDataException("Field 'football' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayersPerGameRankStatsQuery.Stat) {
            writer.name("football")
            Football.obj().toJson(writer, customScalarAdapters, value.football)
        }
    }

    object Football : Adapter<PlayersPerGameRankStatsQuery.Football> {
        private val RESPONSE_NAMES = listOf("statSeason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersPerGameRankStatsQuery.Football {
            var _statSeason: List<PlayersPerGameRankStatsQuery.StatSeason>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each element must be an object read by StatSeason. Only the list as a whole
                    // may be null or absent, which gives statSeason = null.
                    0 -> _statSeason = StatSeason.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PlayersPerGameRankStatsQuery.Football(
                statSeason = _statSeason,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayersPerGameRankStatsQuery.Football) {
            writer.name("statSeason")
            StatSeason.obj().list().nullable().toJson(writer, customScalarAdapters, value.statSeason)
        }
    }

    object StatSeason : Adapter<PlayersPerGameRankStatsQuery.StatSeason> {
        /**
         * Index 0 maps to shortName and index 1 to rankingPlayerStat in the when below.
         */
        private val RESPONSE_NAMES = listOf("shortName", "rankingPlayerStat")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersPerGameRankStatsQuery.StatSeason {
            var _shortName: String? = null
            var _rankingPlayerStat: List<SeasonPlayerRankingStatFragment>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Neither the list nor its elements pass through nullable(), so a JSON null
                    // anywhere here fails to decode. An empty array is accepted and gives an empty
                    // list. Each element is read by SeasonPlayerRankingStatFragmentAdapter inside
                    // a plain obj(), the same wrapper used when writing.
                    1 -> _rankingPlayerStat = SeasonPlayerRankingStatFragmentAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required. {"shortName":"a"} without rankingPlayerStat throws, and a
            // season missing shortName throws for 'shortName' first.
            return PlayersPerGameRankStatsQuery.StatSeason(
                shortName = _shortName ?: throw JsonDataException("Field 'shortName' is missing"),
                rankingPlayerStat = _rankingPlayerStat ?: throw JsonDataException("Field 'rankingPlayerStat' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayersPerGameRankStatsQuery.StatSeason) {
            writer.name("shortName")
            StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
            writer.name("rankingPlayerStat")
            // The list is written with no null path, matching the non-null field it is read into.
            SeasonPlayerRankingStatFragmentAdapter.obj().list().toJson(writer, customScalarAdapters, value.rankingPlayerStat)
        }
    }
}
