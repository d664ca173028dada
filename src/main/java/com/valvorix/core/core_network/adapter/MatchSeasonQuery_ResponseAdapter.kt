/*
 * Parses and writes the response of MatchSeasonQuery, which is a single chain of nested objects
 * from match through season, tournament and info down to the year string. Each adapter reads one
 * key and hands its value to the adapter of the next level, so Data.fromJson drives the whole
 * descent and Info ends it. Every level is nullable and none of them throws: a missing or null key
 * leaves that level null and stops the chain there.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.MatchSeasonQuery

object MatchSeasonQuery_ResponseAdapter {
    /**
     * Root of the chain. For {"match":{"season":null}} it returns a Data whose match holds a Match
     * with season null.
     */
    object Data : Adapter<MatchSeasonQuery.Data> {
        private val RESPONSE_NAMES = listOf("match")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSeasonQuery.Data {
            var _match: MatchSeasonQuery.Match? = null
            // selectName gives the position of the current key in RESPONSE_NAMES. The loop keeps
            // assigning while it gets 0 and breaks on any other result, so a key that is absent
            // from the JSON leaves _match at its initial null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() reads the nested object without buffering, which is enough here
                    // because no adapter in this chain rewinds the reader.
                    0 -> _match = Match.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchSeasonQuery.Data(
                match = _match,
            )
        }

        /**
         * Always writes the key, with a JSON null when match is null, so a round trip keeps empty
         * levels as explicit nulls instead of dropping them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchSeasonQuery.Data) {
            writer.name("match")
            Match.obj().nullable().toJson(writer, customScalarAdapters, value.match)
        }
    }

    object Match : Adapter<MatchSeasonQuery.Match> {
        private val RESPONSE_NAMES = listOf("season")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSeasonQuery.Match {
            var _season: MatchSeasonQuery.Season? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _season = Season.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchSeasonQuery.Match(
                season = _season,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchSeasonQuery.Match) {
            writer.name("season")
            Season.obj().nullable().toJson(writer, customScalarAdapters, value.season)
        }
    }

    object Season : Adapter<MatchSeasonQuery.Season> {
        private val RESPONSE_NAMES = listOf("tournament")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSeasonQuery.Season {
            var _tournament: MatchSeasonQuery.Tournament? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _tournament = Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchSeasonQuery.Season(
                tournament = _tournament,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchSeasonQuery.Season) {
            writer.name("tournament")
            Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
        }
    }

    object Tournament : Adapter<MatchSeasonQuery.Tournament> {
        private val RESPONSE_NAMES = listOf("info")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSeasonQuery.Tournament {
            var _info: MatchSeasonQuery.Info? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _info = Info.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchSeasonQuery.Tournament(
                info = _info,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchSeasonQuery.Tournament) {
            writer.name("info")
            Info.obj().nullable().toJson(writer, customScalarAdapters, value.info)
        }
    }

    /**
     * Last level of the chain. It holds only the year, which StringAdapter keeps as a string and
     * does not parse into a number.
     */
    object Info : Adapter<MatchSeasonQuery.Info> {
        private val RESPONSE_NAMES = listOf("year")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSeasonQuery.Info {
            var _year: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Through StringAdapter.nullable(), an explicit JSON null and a missing year
                    // key both end as null, so callers cannot tell them apart.
                    0 -> _year = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchSeasonQuery.Info(
                year = _year,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchSeasonQuery.Info) {
            writer.name("year")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.year)
        }
    }
}
