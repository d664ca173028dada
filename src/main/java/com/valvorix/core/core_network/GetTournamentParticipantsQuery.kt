/*
 * Describes the query for a tournament's participants, grouped by year. The tournament id is
 * written as a variable. The reply decodes into Data, then StatTournament, Squad and Tournament,
 * down to the years, their teams and each team's tag details. This is not a data class, so equals
 * and hashCode are written out to compare by tournamentId alone.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTournamentParticipantsQuery_ResponseAdapter

/**
 * The teams that took part in a tournament, year by year.
 */
class GetTournamentParticipantsQuery(
    val tournamentId: String,
) : Query<GetTournamentParticipantsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("tournamentId")
        writer.value(tournamentId)
    }

    override fun adapter(): Adapter<Data> = GetTournamentParticipantsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * Two instances with the same tournamentId are equal, whatever their identity.
     */
    override fun equals(other: Any?): Boolean = other is GetTournamentParticipantsQuery && tournamentId == other.tournamentId

    /**
     * Consistent with equals: listOf(x).hashCode() is 31 + x.hashCode(). For example, tournamentId
     * "5" hashes to 31 + 53 = 84.
     */
    override fun hashCode(): Int = listOf<Any?>(tournamentId).hashCode()

    data class Data(
        val tournament: GetTournamentParticipantsQuery.StatTournament?,
    ) : Query.Data

    data class StatTournament(
        val squad: GetTournamentParticipantsQuery.Squad?,
    )

    data class Squad(
        val node: GetTournamentParticipantsQuery.Tournament?,
    )

    data class Tournament(
        val years: List<GetTournamentParticipantsQuery.Year?>?,
    )

    /**
     * year is the string as the server returns it. teams may be null, but its elements are not.
     */
    data class Year(
        val year: String?,
        val teams: List<GetTournamentParticipantsQuery.Team>?,
    )

    data class Team(
        val id: String,
        val details: GetTournamentParticipantsQuery.Details?,
    )

    /**
     * details comes from the team's tag. Title.name is the tag title's defaultValue, under an
     * alias.
     */
    data class Details(
        val id: String?,
        val title: GetTournamentParticipantsQuery.Title?,
        val logo: GetTournamentParticipantsQuery.Logo?,
    )

    data class Title(
        val name: String?,
    )

    /**
     * url is typed Any?, so callers must cast or convert it before use.
     */
    data class Logo(
        val url: Any?,
    )

    companion object {
        const val OPERATION_ID: String = "513dbbb7969f516f24b492ad85664610b1850694d77482710fc1e83e01972cd5"

        /**
         * Aliases map schema fields to the Kotlin names: stat to tournament, football to squad,
         * stat_tournament to node, participantsByYear to years and tag to details.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetTournamentParticipants(\$tournamentId: ID!) { tournament: stat { squad: football { node: stat_tournament(id: \$tournamentId) { years: participantsByYear { year teams { id details: tag { id title { name: defaultValue } logo { url } } } } } } } }"

        const val OPERATION_NAME: String = "GetTournamentParticipants"
    }
}
