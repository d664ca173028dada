/*
 * Requests the roster years known for one team and parses the reply into Data, Team, Roster, Years
 * and Item, where team is the document's alias for stat_team. Team, roster and years may each be
 * null. Once years is present, its items list and every field of each item are non-null.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.TeamRosterYearsQuery_ResponseAdapter

/**
 * The seasons a team's roster is known for.
 */
class TeamRosterYearsQuery(
    val teamId: String,
) : Query<TeamRosterYearsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes teamId through StringAdapter although the document declares it as ID!, because an ID
     * travels as a JSON string.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, teamId)
    }

    override fun adapter(): Adapter<Data> = TeamRosterYearsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * Identity rests on teamId alone, matching the only variable, so two queries for the same team
     * are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean = other is TeamRosterYearsQuery && teamId == other.teamId

    override fun hashCode(): Int = teamId.hashCode()

    data class Data(
        val team: Team?,
    ) : Query.Data

    data class Team(
        val roster: Roster?,
    )

    data class Roster(
        val years: Years?,
    )

    data class Years(
        val items: List<Item>,
    )

    data class Item(
        val id: String,
        val title: String,
        val alias: String,
    )

    companion object {
        const val OPERATION_ID: String = "93773ccb3fb8fb2b19c17e5ba669ba009a9568cd6b00bd5841c6f4d8075fbd7c"

        val OPERATION_DOCUMENT: String
            get() = "query TeamRosterYears(\$teamId: ID!) { team: stat_team(id: \$teamId) { roster { years { items { id title alias } } } } }"

        const val OPERATION_NAME: String = "TeamRosterYears"
    }
}
