/*
 * Describes the query for a tournament's seasons. The tournament id is written as a variable. The
 * reply decodes through Tournament and TournamentStatistics into Statistics, which holds the
 * current season and the list of all seasons. Queries compare by tournamentId only, through the
 * equals and hashCode written out here.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTournamentStatisticsQuery_ResponseAdapter

/**
 * A tournament's current season and all its seasons.
 */
class GetTournamentStatisticsQuery(
    val tournamentId: String,
) : Query<GetTournamentStatisticsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("tournamentId")
        writer.value(tournamentId)
    }

    override fun adapter(): Adapter<Data> = GetTournamentStatisticsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * Equality uses only tournamentId, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean = other is GetTournamentStatisticsQuery && tournamentId == other.tournamentId

    /**
     * Equal to 31 plus tournamentId's hash, by the List.hashCode formula.
     */
    override fun hashCode(): Int = listOf<Any?>(tournamentId).hashCode()

    data class Data(
        val tournament: GetTournamentStatisticsQuery.Tournament?,
    ) : Query.Data

    data class Tournament(
        val statistics: GetTournamentStatisticsQuery.TournamentStatistics?,
    )

    data class TournamentStatistics(
        val statistics: GetTournamentStatisticsQuery.Statistics?,
    )

    /**
     * season is the aliased currentSeason and seasons is the full list. Either can be null, and
     * the list's elements can be null too.
     */
    data class Statistics(
        val season: GetTournamentStatisticsQuery.Season?,
        val seasons: List<GetTournamentStatisticsQuery.Season1?>?,
    )

    /**
     * year holds the season's name field under an alias, not a separate year value.
     */
    data class Season(
        val id: String,
        val year: String,
    )

    /**
     * Same fields as Season, but a separate type for the seasons selection, so converting between
     * the two needs explicit mapping.
     */
    data class Season1(
        val id: String,
        val year: String,
    )

    companion object {
        const val OPERATION_ID: String = "49c5768a54be596a089b9fea532f8c6ee9a09f7d6df5585aaba685d0490a988a"

        val OPERATION_DOCUMENT: String
            get() = "query GetTournamentStatistics(\$tournamentId: ID!) { tournament: stat { statistics: football { statistics: stat_tournament(id: \$tournamentId) { season: currentSeason { id year: name } seasons { id year: name } } } } }"

        const val OPERATION_NAME: String = "GetTournamentStatistics"
    }
}
