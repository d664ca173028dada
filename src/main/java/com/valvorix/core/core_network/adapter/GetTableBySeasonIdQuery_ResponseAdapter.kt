/*
 * Decodes and encodes the response of GetTableBySeasonIdQuery, which nests tournament, season,
 * standingsTable, rows and standings. Every level is nullable, so a null or missing key at any
 * depth ends the chain there without an error. rows is a list and each row has its own standings
 * list, which gives a list of lists. Each standing is buffered so that its adapter can read
 * __typename, rewind, and pass the same object to TagSeasonsFragmentAdapter. __typename is the
 * only required field.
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
import com.valvorix.core.core_network.GetTableBySeasonIdQuery
import com.valvorix.core.core_network.fragment.TagSeasonsFragmentAdapter

object GetTableBySeasonIdQuery_ResponseAdapter {

    object Data : Adapter<GetTableBySeasonIdQuery.Data> {
        private val RESPONSE_NAMES = listOf("tournament")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableBySeasonIdQuery.Data {
            var _tournament: GetTableBySeasonIdQuery.Tournament? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // {"tournament": null} and {} both give Data(tournament = null), because an
                    // absent key also leaves the local null.
                    0 -> _tournament = Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTableBySeasonIdQuery.Data(
                tournament = _tournament,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableBySeasonIdQuery.Data) {
            writer.name("tournament")
            Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
        }
    }

    object Tournament : Adapter<GetTableBySeasonIdQuery.Tournament> {
        private val RESPONSE_NAMES = listOf("season")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableBySeasonIdQuery.Tournament {
            var _season: GetTableBySeasonIdQuery.Season? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Only season is selected from the tournament object, and it may be null or
                    // missing.
                    0 -> _season = Season.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTableBySeasonIdQuery.Tournament(
                season = _season,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableBySeasonIdQuery.Tournament) {
            writer.name("season")
            Season.obj().nullable().toJson(writer, customScalarAdapters, value.season)
        }
    }

    object Season : Adapter<GetTableBySeasonIdQuery.Season> {
        private val RESPONSE_NAMES = listOf("standingsTable")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableBySeasonIdQuery.Season {
            var _standingsTable: GetTableBySeasonIdQuery.StandingsTable? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A season without standingsTable decodes to Season(standingsTable = null)
                    // rather than failing.
                    0 -> _standingsTable = StandingsTable.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTableBySeasonIdQuery.Season(
                standingsTable = _standingsTable,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableBySeasonIdQuery.Season) {
            writer.name("standingsTable")
            StandingsTable.obj().nullable().toJson(writer, customScalarAdapters, value.standingsTable)
        }
    }

    object StandingsTable : Adapter<GetTableBySeasonIdQuery.StandingsTable> {
        private val RESPONSE_NAMES = listOf("rows")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableBySeasonIdQuery.StandingsTable {
            var _rows: List<GetTableBySeasonIdQuery.Row>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // rows is a JSON array of row objects: [] gives an empty list and null gives
                    // null. The elements are not nullable, so each entry has to be an object.
                    0 -> _rows = Row.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTableBySeasonIdQuery.StandingsTable(
                rows = _rows,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableBySeasonIdQuery.StandingsTable) {
            writer.name("rows")
            Row.obj().list().nullable().toJson(writer, customScalarAdapters, value.rows)
        }
    }

    object Row : Adapter<GetTableBySeasonIdQuery.Row> {
        private val RESPONSE_NAMES = listOf("standings")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableBySeasonIdQuery.Row {
            var _standings: List<GetTableBySeasonIdQuery.Standing>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each row carries its own standings array, so two rows with three standings
                    // each decode to rows[0].standings and rows[1].standings of size 3. obj(true)
                    // buffers every element for the rewind in Standing.
                    0 -> _standings = Standing.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTableBySeasonIdQuery.Row(
                standings = _standings,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableBySeasonIdQuery.Row) {
            writer.name("standings")
            Standing.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.standings)
        }
    }

    object Standing : Adapter<GetTableBySeasonIdQuery.Standing> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableBySeasonIdQuery.Standing {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds the buffered standing so TagSeasonsFragmentAdapter reads every field from
            // the start. __typename is checked only afterwards, so a fragment error surfaces
            // before a missing __typename.
            reader.rewind()
            val _tagSeasonsFragment = TagSeasonsFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetTableBySeasonIdQuery.Standing(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                tagSeasonsFragment = _tagSeasonsFragment,
            )
        }

        /**
         * Writes __typename, then the fragment fields flat into the same object, with no nested
         * key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableBySeasonIdQuery.Standing) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TagSeasonsFragmentAdapter.toJson(writer, customScalarAdapters, value.tagSeasonsFragment)
        }
    }
}
