/*
 * Fetches a team's tournaments grouped under keys and maps the reply onto Data, Team, Tournaments,
 * Groups, Group, Tournament, Info, Translation and ShortName, one class per level of the document.
 * The path is nullable down to groups. From there, items, each group's key and tournament list,
 * and each tournament's id, info and name are non-null. Lower down, only translation and its
 * shortName may be missing, and a present shortName always carries a non-null value.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.TeamSeasonsAndTournamentsQuery_ResponseAdapter

/**
 * A team's tournaments grouped by season.
 */
class TeamSeasonsAndTournamentsQuery(
    val teamId: String,
) : Query<TeamSeasonsAndTournamentsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, teamId)
    }

    override fun adapter(): Adapter<Data> = TeamSeasonsAndTournamentsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * equals and hashCode both use teamId only, so two instances for the same team are
     * interchangeable as map keys.
     */
    override fun equals(other: Any?): Boolean = other is TeamSeasonsAndTournamentsQuery && teamId == other.teamId

    override fun hashCode(): Int = teamId.hashCode()

    data class Data(
        val team: Team?,
    ) : Query.Data

    data class Team(
        val tournaments: Tournaments?,
    )

    data class Tournaments(
        val groups: Groups?,
    )

    data class Groups(
        val items: List<Group>,
    )

    /**
     * key is the group label the server sends, kept as a string, and the tournaments under it keep
     * the order of the reply list.
     */
    data class Group(
        val key: String,
        val tournaments: List<Tournament>,
    )

    data class Tournament(
        val id: String,
        val info: Info,
    )

    data class Info(
        val name: String,
        val translation: Translation?,
    )

    data class Translation(
        val shortName: ShortName?,
    )

    data class ShortName(
        val value: String,
    )

    companion object {
        const val OPERATION_ID: String = "90b8b702c279a9eaf1edb8cfe601358da01e80207b9f511f548e5989491b7f7c"

        val OPERATION_DOCUMENT: String
            get() = "query TeamSeasonsAndTournaments(\$teamId: ID!) { team: stat_team(id: \$teamId) { tournaments { groups { items { key tournaments { id info { name translation { shortName { value } } } } } } } } }"

        const val OPERATION_NAME: String = "TeamSeasonsAndTournaments"
    }
}
