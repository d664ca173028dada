/*
 * Reads and writes the JSON response of PlayersRankingFullStatsQuery as a chain of nested objects.
 * Data holds stat, Stat holds football, and Football holds a nullable list statSeason. Each
 * StatSeason carries shortName and a list of ranking entries parsed by
 * SeasonPlayerRankingStatFragmentAdapter. Each adapter handles only the fields inside its own
 * object; the parent wraps it with obj(), which opens and closes that object. Parsing collects
 * fields in any order and checks the required ones afterwards, so a missing required field fails
 * with JsonDataException instead of yielding a partial object.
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
import com.valvorix.core.core_network.PlayersRankingFullStatsQuery
import com.valvorix.core.core_network.fragment.SeasonPlayerRankingStatFragment
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.StatRankingAttribute
import com.valvorix.core.core_network.fragment.SeasonPlayerRankingStatFragmentAdapter
object PlayersRankingFullStatsDataAdapter {
    object Data : Adapter<PlayersRankingFullStatsQuery.Data> {
        /**
         * The position of a name in this list is the index selectName returns. Adding a field
         * means adding its name here and a when branch with the matching index.
         */
        private val RESPONSE_NAMES = listOf("stat")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersRankingFullStatsQuery.Data {
            var _stat: PlayersRankingFullStatsQuery.Stat? = null
            // Reads fields until selectName returns anything other than 0, so field order in the
            // JSON does not matter. A repeated field keeps its last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _stat = Stat.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // stat is required. If it never arrives, the whole parse aborts here.
            return PlayersRankingFullStatsQuery.Data(
                stat = _stat ?: throw JsonDataException("Field 'stat' is missing"),
            )
        }

        /**
         * Writes the field only. Opening and closing the surrounding object is left to the
         * caller's obj() wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayersRankingFullStatsQuery.Data) {
            writer.name("stat")
            Stat.obj().toJson(writer, customScalarAdapters, value.stat)
        }
    }

    object Stat : Adapter<PlayersRankingFullStatsQuery.Stat> {
        private val RESPONSE_NAMES = listOf("football")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersRankingFullStatsQuery.Stat {
            var _football: PlayersRankingFullStatsQuery.Football? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _football = Football.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PlayersRankingFullStatsQuery.Stat(
                football = _football ?: throw JsonDataException("Field 'football' is missing"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayersRankingFullStatsQuery.Stat) {
            writer.name("football")
            Football.obj().toJson(writer, customScalarAdapters, value.football)
        }
    }

    object Football : Adapter<PlayersRankingFullStatsQuery.Football> {
        private val RESPONSE_NAMES = listOf("statSeason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersRankingFullStatsQuery.Football {
            var _statSeason: List<PlayersRankingFullStatsQuery.StatSeason>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // statSeason is nullable, so a JSON null or a missing key leaves it null and
                    // Football is still built, unlike the required fields of the outer levels.
                    0 -> _statSeason = StatSeason.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PlayersRankingFullStatsQuery.Football(
                statSeason = _statSeason,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayersRankingFullStatsQuery.Football) {
            writer.name("statSeason")
            StatSeason.obj().list().nullable().toJson(writer, customScalarAdapters, value.statSeason)
        }
    }

    object StatSeason : Adapter<PlayersRankingFullStatsQuery.StatSeason> {
        private val RESPONSE_NAMES = listOf("shortName", "rankingPlayerStat")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersRankingFullStatsQuery.StatSeason {
            var _shortName: String? = null
            var _rankingPlayerStat: List<SeasonPlayerRankingStatFragment>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A non-nullable list of non-nullable entries. Each element object is parsed
                    // by the fragment adapter through obj().
                    1 -> _rankingPlayerStat = SeasonPlayerRankingStatFragmentAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required. An object such as {"shortName":"X"} with no
            // rankingPlayerStat throws here after the loop ends.
            return PlayersRankingFullStatsQuery.StatSeason(
                shortName = _shortName ?: throw JsonDataException("Field 'shortName' is missing"),
                rankingPlayerStat = _rankingPlayerStat ?: throw JsonDataException("Field 'rankingPlayerStat' is missing"),
            )
        }

        /**
         * Always writes both fields, matching the required checks in fromJson, so output from
         * toJson parses back without error.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayersRankingFullStatsQuery.StatSeason) {
            writer.name("shortName")
            StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
            writer.name("rankingPlayerStat")
            SeasonPlayerRankingStatFragmentAdapter.obj().list().toJson(writer, customScalarAdapters, value.rankingPlayerStat)
        }
    }
}
