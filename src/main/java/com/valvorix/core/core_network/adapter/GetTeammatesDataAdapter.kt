/*
 * Reads the teammates statistics response into GetTeammatesQuery.Data and writes it back. The data
 * sits five objects deep: Data → tournamentQueries → findValvorixTournament →
 * tournamentTeamAthleteStatistics → results. Every one of these levels is optional, so a null or
 * missing key at any level ends the chain with a null property. Results holds a list that may be
 * null but whose entries may not; each entry is buffered, read once for __typename, rewound, and
 * read again by KeyStatisticFragmentAdapter. Output follows the same nesting and writes every key
 * even when its value is null.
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
import com.valvorix.core.core_network.GetTeammatesQuery
import com.valvorix.core.core_network.fragment.KeyStatisticFragment
import com.valvorix.core.core_network.fragment.KeyStatisticFragmentAdapter

object GetTeammatesDataAdapter {
    object Data : Adapter<GetTeammatesQuery.Data> {
        private val RESPONSE_NAMES = listOf("tournamentQueries")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeammatesQuery.Data {
            var _tournamentQueries: GetTeammatesQuery.TournamentQueries? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _tournamentQueries = TournamentQueries.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // With {} or "tournamentQueries":null this returns Data(tournamentQueries = null).
            return GetTeammatesQuery.Data(
                tournamentQueries = _tournamentQueries,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeammatesQuery.Data) {
            writer.name("tournamentQueries")
            TournamentQueries.obj().nullable().toJson(writer, customScalarAdapters, value.tournamentQueries)
        }
    }

    /**
     * A pass-through level holding one optional findValvorixTournament object.
     */
    object TournamentQueries : Adapter<GetTeammatesQuery.TournamentQueries> {
        private val RESPONSE_NAMES = listOf("findValvorixTournament")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeammatesQuery.TournamentQueries {
            var _findValvorixTournament: GetTeammatesQuery.FindValvorixTournament? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _findValvorixTournament = FindValvorixTournament.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeammatesQuery.TournamentQueries(
                findValvorixTournament = _findValvorixTournament,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeammatesQuery.TournamentQueries) {
            writer.name("findValvorixTournament")
            FindValvorixTournament.obj().nullable().toJson(writer, customScalarAdapters, value.findValvorixTournament)
        }
    }

    /**
     * A pass-through level holding the optional tournamentTeamAthleteStatistics object.
     */
    object FindValvorixTournament : Adapter<GetTeammatesQuery.FindValvorixTournament> {
        private val RESPONSE_NAMES = listOf("tournamentTeamAthleteStatistics")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeammatesQuery.FindValvorixTournament {
            var _tournamentTeamAthleteStatistics: GetTeammatesQuery.TournamentTeamAthleteStatistics? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _tournamentTeamAthleteStatistics = TournamentTeamAthleteStatistics.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeammatesQuery.FindValvorixTournament(
                tournamentTeamAthleteStatistics = _tournamentTeamAthleteStatistics,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeammatesQuery.FindValvorixTournament) {
            writer.name("tournamentTeamAthleteStatistics")
            TournamentTeamAthleteStatistics.obj().nullable().toJson(writer, customScalarAdapters, value.tournamentTeamAthleteStatistics)
        }
    }

    /**
     * A pass-through level holding the optional results object.
     */
    object TournamentTeamAthleteStatistics : Adapter<GetTeammatesQuery.TournamentTeamAthleteStatistics> {
        private val RESPONSE_NAMES = listOf("results")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeammatesQuery.TournamentTeamAthleteStatistics {
            var _results: GetTeammatesQuery.Results? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _results = Results.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeammatesQuery.TournamentTeamAthleteStatistics(
                results = _results,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeammatesQuery.TournamentTeamAthleteStatistics) {
            writer.name("results")
            Results.obj().nullable().toJson(writer, customScalarAdapters, value.results)
        }
    }

    object Results : Adapter<GetTeammatesQuery.Results> {
        private val RESPONSE_NAMES = listOf("seasonStatisticsContent")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeammatesQuery.Results {
            // The type allows null only for the whole list; each element is non-null.
            var _seasonStatisticsContent: List<GetTeammatesQuery.SeasonStatisticsContent>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The adapters apply from the outside in: nullable() accepts a null key,
                    // list() reads the array, and obj(true) buffers each element so
                    // SeasonStatisticsContent can rewind. An empty array [] gives an empty list,
                    // and null gives null.
                    0 -> _seasonStatisticsContent = SeasonStatisticsContent.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeammatesQuery.Results(
                seasonStatisticsContent = _seasonStatisticsContent,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeammatesQuery.Results) {
            writer.name("seasonStatisticsContent")
            // Writes with the same adapter chain, so a null list becomes a JSON null and each
            // element is written inside its own object.
            SeasonStatisticsContent.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.seasonStatisticsContent)
        }
    }

    /**
     * Parses one statistics entry: its __typename, plus the fields that
     * KeyStatisticFragmentAdapter reads from the same object.
     */
    object SeasonStatisticsContent : Adapter<GetTeammatesQuery.SeasonStatisticsContent> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeammatesQuery.SeasonStatisticsContent {
            var ___typename: String? = null
            // This pass keeps only __typename; the other fields are skipped here and read after
            // the rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Moves back to the start of the buffered entry so the fragment adapter below sees all
            // of its fields.
            reader.rewind()
            // Arguments are evaluated in the order written, so a missing __typename throws before
            // the fragment is read. Node, Info, Item and RankingTeamStat instead parse the
            // fragment first.
            return GetTeammatesQuery.SeasonStatisticsContent(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                keyStatisticFragment = KeyStatisticFragmentAdapter.fromJson(reader, customScalarAdapters),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeammatesQuery.SeasonStatisticsContent) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written after __typename inside the same object, without a
            // key of their own.
            KeyStatisticFragmentAdapter.toJson(writer, customScalarAdapters, value.keyStatisticFragment)
        }
    }
}
