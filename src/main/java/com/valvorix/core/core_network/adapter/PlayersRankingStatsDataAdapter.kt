/*
 * Reads and writes the JSON response of PlayersRankingStatsQuery through nested adapters. Data
 * requires stat, Stat requires football, and Football holds a nullable list of StatSeason objects.
 * Unlike the other levels, StatSeason names no fields of its own. It passes the whole season
 * object to PlayersRankingStatsFragmentAdapter and stores the result as
 * playersRankingStatsFragment. Each adapter reads or writes only the fields of one object, and the
 * parent's obj() wrapper opens and closes that object.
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
import com.valvorix.core.core_network.PlayersRankingStatsQuery
import com.valvorix.core.core_network.fragment.PlayersRankingStatsFragment
import com.valvorix.core.core_network.type.StatRankingAttribute
import com.valvorix.core.core_network.fragment.PlayersRankingStatsFragmentAdapter
object PlayersRankingStatsDataAdapter {
    object Data : Adapter<PlayersRankingStatsQuery.Data> {
        /**
         * selectName returns the position of a matched name in this list, and the when branches
         * below depend on that position.
         */
        private val RESPONSE_NAMES = listOf("stat")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersRankingStatsQuery.Data {
            var _stat: PlayersRankingStatsQuery.Stat? = null
            // Fields are gathered in whatever order they arrive. The loop stops at the first
            // result other than 0.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _stat = Stat.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response lacking stat fails here with JsonDataException instead of building Data
            // with a missing child.
            return PlayersRankingStatsQuery.Data(
                stat = _stat ?: throw JsonDataException("Field 'stat' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayersRankingStatsQuery.Data) {
            writer.name("stat")
            Stat.obj().toJson(writer, customScalarAdapters, value.stat)
        }
    }

    object Stat : Adapter<PlayersRankingStatsQuery.Stat> {
        private val RESPONSE_NAMES = listOf("football")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersRankingStatsQuery.Stat {
            var _football: PlayersRankingStatsQuery.Football? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _football = Football.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PlayersRankingStatsQuery.Stat(
                football = _football ?: throw JsonDataException("Field 'football' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayersRankingStatsQuery.Stat) {
            writer.name("football")
            Football.obj().toJson(writer, customScalarAdapters, value.football)
        }
    }

    object Football : Adapter<PlayersRankingStatsQuery.Football> {
        private val RESPONSE_NAMES = listOf("statSeason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersRankingStatsQuery.Football {
            var _statSeason: List<PlayersRankingStatsQuery.StatSeason>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null or an absent key leaves statSeason null without error. A present
                    // array is decoded element by element through StatSeason.obj().
                    0 -> _statSeason = StatSeason.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PlayersRankingStatsQuery.Football(
                statSeason = _statSeason,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayersRankingStatsQuery.Football) {
            writer.name("statSeason")
            StatSeason.obj().list().nullable().toJson(writer, customScalarAdapters, value.statSeason)
        }
    }

    object StatSeason : Adapter<PlayersRankingStatsQuery.StatSeason> {
        /**
         * There is no field loop. The reader is already inside the season object opened by
         * Football's obj() wrapper, so the fragment adapter consumes all of its fields directly.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersRankingStatsQuery.StatSeason =
            PlayersRankingStatsQuery.StatSeason(
                playersRankingStatsFragment = PlayersRankingStatsFragmentAdapter.fromJson(reader, customScalarAdapters),
            )

        /**
         * Hands every field to the fragment adapter, which writes into the object that the
         * caller's obj() wrapper has opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayersRankingStatsQuery.StatSeason) {
            PlayersRankingStatsFragmentAdapter.toJson(writer, customScalarAdapters, value.playersRankingStatsFragment)
        }
    }
}
