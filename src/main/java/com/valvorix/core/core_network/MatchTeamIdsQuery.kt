/*
 * Defines a GraphQL query that reads the team ids of a match's home and away sides, looked up by
 * match id under stat.football. The single non-null id is always written. The reply is parsed from
 * Data through FootballData, Football and TeamIds to HomeTeam and AwayTeam, each holding a Team
 * with a non-null id. equals and hashCode depend on id alone.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.MatchTeamIdsQuery_ResponseAdapter

/**
 * The ids of a match's two teams.
 */
class MatchTeamIdsQuery(
    val id: String,
) : Query<MatchTeamIdsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * id is non-null in the document, so it is always written as a JSON string.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<Data> = MatchTeamIdsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * Two instances for the same match id are equal, whatever else differs.
     */
    override fun equals(other: Any?): Boolean = other is MatchTeamIdsQuery && id == other.id

    override fun hashCode(): Int = id.hashCode()

    data class Data(
        val footballData: FootballData?,
    ) : Query.Data

    /**
     * football is non-null here, so the reply must carry it whenever footballData itself is
     * present.
     */
    data class FootballData(
        val football: Football,
    )

    data class Football(
        val teamIds: TeamIds?,
    )

    /**
     * teamIds aliases stat_match, homeTeam aliases home and awayTeam aliases away. Either side can
     * be null on its own.
     */
    data class TeamIds(
        val homeTeam: HomeTeam?,
        val awayTeam: AwayTeam?,
    )

    data class HomeTeam(
        val team: Team?,
    )

    data class AwayTeam(
        val team: Team?,
    )

    /**
     * Team.id is non-null, so a team object that comes back must carry an id. The nullability sits
     * one level up, in HomeTeam.team and AwayTeam.team.
     */
    data class Team(
        val id: String,
    )

    companion object {
        const val OPERATION_ID: String = "f46cc995dc877257c4e3f381cc095f0d0cd4976d5ed3e1dc8516b1178e41319d"

        /**
         * footballData aliases the stat root field. The nested aliases decide the JSON keys the
         * response adapter reads.
         */
        val OPERATION_DOCUMENT: String
            get() = "query MatchTeamIds(\$id: ID!) { footballData: stat { football { teamIds: stat_match(id: \$id) { homeTeam: home { team { id } } awayTeam: away { team { id } } } } } }"

        const val OPERATION_NAME: String = "MatchTeamIds"
    }
}
