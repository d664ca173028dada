/*
 * Describes the query for a team's rank history in one tournament. The two ids are written as
 * variables, and the client receives the fixed document and id. The response adapter decodes the
 * reply into Data, StatTeam and the rank-history fragment. serializeVariables must write exactly
 * the names the document declares, teamId and tournamentId, or the server sees those variables as
 * missing.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTeamRankInTournamentQuery_ResponseAdapter

/**
 * A team's final places and cup rounds in one tournament over the seasons.
 */
data class GetTeamRankInTournamentQuery(
    val teamId: String,
    val tournamentId: String,
) : Query<GetTeamRankInTournamentQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Both ids go through StringAdapter as JSON strings, teamId first and then tournamentId. Each
     * written name must match a $-variable in OPERATION_DOCUMENT.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, teamId)
        writer.name("tournamentId")
        StringAdapter.toJson(writer, customScalarAdapters, tournamentId)
    }

    override fun adapter(): Adapter<Data> = GetTeamRankInTournamentQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    data class Data(
        val statTeam: StatTeam?,
    ) : Query.Data

    /**
     * statTeam and rankHistory are both nullable, so callers check both levels before reading the
     * fragment.
     */
    data class StatTeam(
        val rankHistory: TeamRankHistoryFragment?,
    )

    companion object {
        /**
         * Fixed id returned by id(). Nothing here derives it from OPERATION_DOCUMENT, so editing
         * the document leaves it unchanged.
         */
        const val OPERATION_ID: String = "5c1e0f4d1b7a8e0d6f3b2a9c4e7d1f0a8b3c6e9d2f5a1b4c7e0d3f6a9b2c5e8d"

        /**
         * A getter over a string literal. The \$ escapes keep the variable names as $teamId and
         * $tournamentId in the text that is sent.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetTeamRankInTournament(\$teamId: ID!, \$tournamentId: ID!) { statTeam: stat_team(id: \$teamId) { rankHistory(tournamentId: \$tournamentId) { ...TeamRankHistoryFragment } } }  fragment TeamRankHistoryFragment on TeamRankHistory { items { standing { place { value } position } match { round { number } outcome result { text } } } }"

        const val OPERATION_NAME: String = "GetTeamRankInTournament"
    }
}
