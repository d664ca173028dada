/*
 * Describes the Apollo request that fetches a team's tournaments grouped by season, and the typed
 * shape of its reply. serializeVariables writes teamId into the variables object, and Apollo sends
 * it with the document. The reply is then decoded through the response adapter into the nested
 * Data classes. Their property names follow the aliases in the document (statTeam, groups) rather
 * than the schema fields stat_team and tournamentsBySeason.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetPlayersStatsQuery_ResponseAdapter

/**
 * The tournaments a team took part in, grouped, with the season of each.
 */
class GetPlayersStatsQuery(
    val teamId: String,
) : Query<GetPlayersStatsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("teamId")
        // teamId goes out through StringAdapter as a plain JSON string, which is how the ID!
        // variable in the document is sent.
        StringAdapter.toJson(writer, customScalarAdapters, teamId)
    }

    override fun adapter(): Adapter<Data> = GetPlayersStatsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * Only teamId takes part in equality and hashing, so two queries for the same team compare
     * equal, and hashCode stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean = other is GetPlayersStatsQuery && teamId == other.teamId

    override fun hashCode(): Int = teamId.hashCode()

    data class Data(
        val statTeam: StatTeam?,
    ) : Query.Data

    data class StatTeam(
        val groups: List<Group?>?,
    )

    data class Group(
        val items: List<Item?>?,
    )

    data class Item(
        val season: String?,
        val tournament: Tournament?,
    )

    data class Tournament(
        val id: String,
        val name: String,
        val competitionFormat: String?,
        val info: Info?,
    )

    data class Info(
        val localization: Localization?,
    )

    data class Localization(
        val name: String?,
    )

    companion object {
        const val OPERATION_ID: String = "13efe607a021ede0c7a062e98f525703724ac8b5088482e5ae9674a110c79c93"

        /**
         * The dollar signs are escaped so that Kotlin keeps $teamId as literal text instead of
         * reading it as a string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetPlayersStats(\$teamId: ID!) { statTeam: stat_team(id: \$teamId) { groups: tournamentsBySeason { items { season tournament { id name competitionFormat info { localization { name } } } } } } }"

        const val OPERATION_NAME: String = "GetPlayersStats"
    }
}
