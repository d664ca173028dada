/*
 * Describes the query for a team's player statistics in one tournament season.
 * GetTeammatesQueryAdapter writes the three ids, and GetTeammatesDataAdapter decodes the reply
 * into nested wrappers down to a list of KeyStatisticFragment entries. The wrappers mirror the
 * document's unaliased path: tournamentQueries, findValvorixTournament,
 * tournamentTeamAthleteStatistics, results, seasonStatisticsContent.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTeammatesDataAdapter
import com.valvorix.core.core_network.adapter.GetTeammatesQueryAdapter
import com.valvorix.core.core_network.fragment.KeyStatisticFragment

/**
 * The key statistics of a team's players in a tournament's season.
 */
data class GetTeammatesQuery(
    val tournamentId: String,
    val seasonId: String,
    val teamId: String,
) : Query<GetTeammatesQuery.Data> {
    /**
     * Fixed id. It is not derived from document here, so editing the document leaves it unchanged.
     */
    override fun id(): String = "74f46d7aff59b1382f362872ec79f487a62fc7aeffa4470e6e15ee2a4889b509"

    override fun document(): String = document

    override fun name(): String = "GetTeammates"

    override fun adapter(): Adapter<Data> = GetTeammatesDataAdapter.Data.obj()

    /**
     * The adapter reads tournamentId, seasonId and teamId from this instance. Data class equality
     * compares all three, so queries differ if any one of them differs.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetTeammatesQueryAdapter.serializeVariables(writer, this, customScalarAdapters, false)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    data class Data(val tournamentQueries: TournamentQueries?) : Query.Data
    data class TournamentQueries(val findValvorixTournament: FindValvorixTournament?)
    data class FindValvorixTournament(val tournamentTeamAthleteStatistics: TournamentTeamAthleteStatistics?)
    data class TournamentTeamAthleteStatistics(val results: Results?)
    /**
     * The list may be null, but its elements are not. Each element carries __typename and the
     * statistics fragment, both read from the same object.
     */
    data class Results(val seasonStatisticsContent: List<SeasonStatisticsContent>?)
    data class SeasonStatisticsContent(val __typename: String, val keyStatisticFragment: KeyStatisticFragment)

    companion object {
        /**
         * The fragment returns, for each player, the season and team ids, shirt number, position,
         * appearances, clean sheets, goals conceded, goals and assists.
         */
        const val document: String = "query GetTeammates(${'$'}tournamentId: ID!, ${'$'}seasonId: ID!, ${'$'}teamId: ID!) { tournamentQueries { findValvorixTournament(id: ${'$'}tournamentId) { tournamentTeamAthleteStatistics(seasonId: ${'$'}seasonId, teamId: ${'$'}teamId) { results { seasonStatisticsContent { __typename ...KeyStatisticFragment } } } } } }  fragment KeyStatisticFragment on TeamSeasonStatistics { seasonId teamId shirtNumber position appearances cleanSheets goalsConceded goals assists }"
    }
}
