/*
 * Decodes and encodes the response of GetTableByTournamentIdQuery, a nullable chain from Data
 * through season and standingsTable to one flat list of standings. A null or missing key at any
 * level stops decoding there without an error. Each standing is buffered with obj(true) so that
 * Standing can read __typename, rewind, and let TagSeasonsFragmentAdapter read the same object.
 * __typename is the only field whose absence throws.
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
import com.valvorix.core.core_network.GetTableByTournamentIdQuery
import com.valvorix.core.core_network.fragment.TagSeasonsFragmentAdapter

object GetTableByTournamentIdQuery_ResponseAdapter {

    object Data : Adapter<GetTableByTournamentIdQuery.Data> {
        private val RESPONSE_NAMES = listOf("season")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableByTournamentIdQuery.Data {
            var _season: GetTableByTournamentIdQuery.Season? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // {} and {"season": null} both give Data(season = null).
                    0 -> _season = Season.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTableByTournamentIdQuery.Data(
                season = _season,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableByTournamentIdQuery.Data) {
            writer.name("season")
            Season.obj().nullable().toJson(writer, customScalarAdapters, value.season)
        }
    }

    object Season : Adapter<GetTableByTournamentIdQuery.Season> {
        private val RESPONSE_NAMES = listOf("standingsTable")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableByTournamentIdQuery.Season {
            var _standingsTable: GetTableByTournamentIdQuery.StandingsTable? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A season without a standingsTable decodes to Season(standingsTable = null).
                    0 -> _standingsTable = StandingsTable.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTableByTournamentIdQuery.Season(
                standingsTable = _standingsTable,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableByTournamentIdQuery.Season) {
            writer.name("standingsTable")
            StandingsTable.obj().nullable().toJson(writer, customScalarAdapters, value.standingsTable)
        }
    }

    object StandingsTable : Adapter<GetTableByTournamentIdQuery.StandingsTable> {
        private val RESPONSE_NAMES = listOf("standings")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableByTournamentIdQuery.StandingsTable {
            var _standings: List<GetTableByTournamentIdQuery.Standing>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // standings sits directly under standingsTable as one list, not inside rows.
                    // An empty array gives an empty list. Elements are not nullable, and each one
                    // is buffered for the rewind in Standing.
                    0 -> _standings = Standing.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTableByTournamentIdQuery.StandingsTable(
                standings = _standings,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableByTournamentIdQuery.StandingsTable) {
            writer.name("standings")
            Standing.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.standings)
        }
    }

    object Standing : Adapter<GetTableByTournamentIdQuery.Standing> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableByTournamentIdQuery.Standing {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind lets the fragment adapter reread the whole buffered standing. The
            // __typename check runs after that read, so errors from the fragment come first.
            reader.rewind()
            val _tagSeasonsFragment = TagSeasonsFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetTableByTournamentIdQuery.Standing(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                tagSeasonsFragment = _tagSeasonsFragment,
            )
        }

        /**
         * Writes __typename followed by the fragment fields into the same object, matching the
         * single object that fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableByTournamentIdQuery.Standing) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TagSeasonsFragmentAdapter.toJson(writer, customScalarAdapters, value.tagSeasonsFragment)
        }
    }
}
