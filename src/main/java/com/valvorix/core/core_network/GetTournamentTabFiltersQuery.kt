/*
 * Describes the query that loads the data for the tournament matches tab's filters. The tournament
 * id is written as a variable. The reply decodes into Tournament, which holds the competition
 * format and the seasons, each with its rounds and teams.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTournamentTabFiltersQuery_ResponseAdapter

/**
 * A tournament's competition format and its seasons with their rounds and teams, for the matches
 * tab's filters.
 */
data class GetTournamentTabFiltersQuery(
    val tournamentId: String,
) : Query<GetTournamentTabFiltersQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("tournamentId")
        writer.value(tournamentId)
    }

    override fun adapter(): Adapter<Data> = GetTournamentTabFiltersQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    data class Data(val tournament: Tournament?) : Query.Data

    /**
     * competitionFormat is a plain string. seasons may be null, but its elements may not.
     */
    data class Tournament(val competitionFormat: String?, val seasons: List<Season>?)

    /**
     * Only id is guaranteed. name, year and the dates are nullable strings passed through as the
     * server returns them. rounds may contain null elements, while teams holds only non-null ones.
     */
    data class Season(
        val id: String,
        val name: String?,
        val year: String?,
        val startDate: String?,
        val endDate: String?,
        val rounds: List<Round?>?,
        val teams: List<Team>?,
    )

    /**
     * number is nullable, so a round without a number still decodes.
     */
    data class Round(val name: String?, val number: Int?)

    data class Team(val id: String, val name: String?)

    companion object {
        const val OPERATION_ID: String = "e599ee3e7448500ec0b2cf8952e9f6ada58daa25128f66f461059d8f8a9ba6f7"

        /**
         * The only alias is tournament for stat_tournament. Every other field keeps its schema
         * name.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetTournamentTabFilters(\$tournamentId: ID!) { tournament: stat_tournament(id: \$tournamentId) { competitionFormat seasons { id name year startDate endDate rounds { name number } teams { id name } } } }"

        const val OPERATION_NAME: String = "GetTournamentTabFilters"
    }
}
