/*
 * Turns the JSON response for a team's rank in a tournament into GetTeamRankInTournamentQuery.Data
 * and writes it back. Parsing goes down Data → statTeam → rankHistory. At each level obj() opens
 * and closes the JSON object around the field loop, and nullable() maps a JSON null to a null
 * property. A key that never appears also leaves its property null, because each local starts as
 * null. The innermost object is passed whole to TeamRankHistoryFragmentAdapter, and writing
 * follows the same nesting.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamRankInTournamentQuery
import com.valvorix.core.core_network.TeamRankHistoryFragment
import com.valvorix.core.core_network.TeamRankHistoryFragmentAdapter

object GetTeamRankInTournamentQuery_ResponseAdapter {
    object Data : Adapter<GetTeamRankInTournamentQuery.Data> {
        private val RESPONSE_NAMES = listOf("statTeam")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamRankInTournamentQuery.Data {
            var _statTeam: GetTeamRankInTournamentQuery.StatTeam? = null
            // Reads keys until selectName returns -1 at the end of the object, and the reader
            // passes over keys not in RESPONSE_NAMES. For example, {"x":1,"statTeam":null} gives
            // Data(statTeam = null).
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _statTeam = StatTeam.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamRankInTournamentQuery.Data(statTeam = _statTeam)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamRankInTournamentQuery.Data) {
            writer.name("statTeam")
            // nullable() writes a JSON null when statTeam is null, so the statTeam key is always
            // present in the output.
            StatTeam.obj().nullable().toJson(writer, customScalarAdapters, value.statTeam)
        }
    }

    object StatTeam : Adapter<GetTeamRankInTournamentQuery.StatTeam> {
        private val RESPONSE_NAMES = listOf("rankHistory")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamRankInTournamentQuery.StatTeam {
            var _rankHistory: TeamRankHistoryFragment? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() has already opened the rankHistory object, so the fragment adapter
                    // reads only the fields inside it, and obj() closes the object afterwards.
                    0 -> _rankHistory = TeamRankHistoryFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetTeamRankInTournamentQuery.StatTeam(rankHistory = _rankHistory)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamRankInTournamentQuery.StatTeam) {
            writer.name("rankHistory")
            TeamRankHistoryFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rankHistory)
        }
    }
}
