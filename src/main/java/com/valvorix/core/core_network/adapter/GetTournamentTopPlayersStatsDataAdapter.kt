/*
 * Converts the top-players-stats query response between JSON and Kotlin objects, descending from
 * tournamentQueries through a tournament lookup field to statRankingAthletes. The two outer levels
 * are optional plain objects, so any null stops the chain with a null property.
 * statRankingAthletes is buffered with obj(true), which lets its adapter read __typename, rewind,
 * and pass the whole object to PlayersRankingStatsFragmentAdapter. The fragment's result is stored
 * as playerStatItemData. toJson rebuilds the same nesting and writes every key, using JSON null
 * for null properties.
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
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery
import com.valvorix.core.core_network.fragment.PlayersRankingStatsFragment
import com.valvorix.core.core_network.fragment.PlayersRankingStatsFragmentAdapter
import com.valvorix.core.core_network.type.StatRankingAttribute

object GetTournamentTopPlayersStatsDataAdapter {
    object Data : Adapter<GetTournamentTopPlayersStatsQuery.Data> {
        private val RESPONSE_NAMES = listOf("tournamentQueries")

        /**
         * Only "tournamentQueries" is read. When it is absent or null, the Data is still built
         * with tournamentQueries set to null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTopPlayersStatsQuery.Data {
            var _tournamentQueries: GetTournamentTopPlayersStatsQuery.TournamentQueries? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _tournamentQueries = TournamentQueries.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentTopPlayersStatsQuery.Data(
                tournamentQueries = _tournamentQueries,
            )
        }

        /**
         * Always writes the key, as a JSON null when the property is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTopPlayersStatsQuery.Data) {
            writer.name("tournamentQueries")
            TournamentQueries.obj().nullable().toJson(writer, customScalarAdapters, value.tournamentQueries)
        }
    }

    object TournamentQueries : Adapter<GetTournamentTopPlayersStatsQuery.TournamentQueries> {
        private val RESPONSE_NAMES = listOf("findValvorixTournament")

        /**
         * Reads the single tournament lookup field. The result is null when that field is absent
         * or JSON null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTopPlayersStatsQuery.TournamentQueries {
            var _findValvorixTournament: GetTournamentTopPlayersStatsQuery.FindValvorixTournament? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _findValvorixTournament = FindValvorixTournament.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentTopPlayersStatsQuery.TournamentQueries(
                findValvorixTournament = _findValvorixTournament,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTopPlayersStatsQuery.TournamentQueries) {
            writer.name("findValvorixTournament")
            FindValvorixTournament.obj().nullable().toJson(writer, customScalarAdapters, value.findValvorixTournament)
        }
    }

    object FindValvorixTournament : Adapter<GetTournamentTopPlayersStatsQuery.FindValvorixTournament> {
        private val RESPONSE_NAMES = listOf("statRankingAthletes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTopPlayersStatsQuery.FindValvorixTournament {
            var _statRankingAthletes: GetTournamentTopPlayersStatsQuery.StatRankingAthletes? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers this object so that the rewind in
                    // StatRankingAthletes.fromJson can return to its start.
                    0 -> _statRankingAthletes = StatRankingAthletes.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTournamentTopPlayersStatsQuery.FindValvorixTournament(
                statRankingAthletes = _statRankingAthletes,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTopPlayersStatsQuery.FindValvorixTournament) {
            writer.name("statRankingAthletes")
            StatRankingAthletes.obj(true).nullable().toJson(writer, customScalarAdapters, value.statRankingAthletes)
        }
    }

    object StatRankingAthletes : Adapter<GetTournamentTopPlayersStatsQuery.StatRankingAthletes> {
        private val RESPONSE_NAMES = listOf("__typename")

        /**
         * Reads __typename first, then rewinds the buffered object so the fragment adapter parses
         * it from the beginning, including __typename.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTopPlayersStatsQuery.StatRankingAthletes {
            var ___typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            // Kotlin evaluates the arguments in order, so a missing __typename throws before
            // PlayersRankingStatsFragmentAdapter runs. The fragment is parsed only when __typename
            // was found.
            return GetTournamentTopPlayersStatsQuery.StatRankingAthletes(
                __typename = ___typename ?: throw JsonDataException("Field '__typename' is missing"),
                playerStatItemData = PlayersRankingStatsFragmentAdapter.fromJson(reader, customScalarAdapters),
            )
        }

        /**
         * Writes __typename, then the fragment writes its fields into the same object, mirroring
         * the read path.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTopPlayersStatsQuery.StatRankingAthletes) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PlayersRankingStatsFragmentAdapter.toJson(writer, customScalarAdapters, value.playerStatItemData)
        }
    }
}
