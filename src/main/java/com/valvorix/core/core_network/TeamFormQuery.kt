/*
 * Asks for the results of one team's recent matches and returns them through the nested Data,
 * Stat, Football, StatTeam and TeamFormItem classes, each mirroring one level of the document.
 * Because this is a data class, equals and hashCode come from teamId alone.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.TeamFormQuery_ResponseAdapter
import com.valvorix.core.core_network.type.StatResult

/**
 * The results of a team's last matches.
 */
data class TeamFormQuery(
    val teamId: String
) : Query<TeamFormQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes teamId as a plain JSON string under the name of the document's $teamId variable,
     * straight through the writer rather than through an adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("teamId")
        writer.value(teamId)
    }

    override fun adapter(): Adapter<Data> = TeamFormQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    data class Data(val stat: Stat) : Query.Data

    data class Stat(val football: Football)

    data class Football(val stat_team: StatTeam?)

    /**
     * teamForm is the alias the document gives to lastFive. The list, each entry in it, and each
     * entry's result may all be null, so readers must check every level.
     */
    data class StatTeam(val teamForm: List<TeamFormItem?>?)

    data class TeamFormItem(val result: StatResult?)

    companion object {
        const val OPERATION_ID: String = "3bbbb674715dac635659e9a78cf858c63702b0cdb1a7540ce5fd4402c09fb10a"

        val OPERATION_DOCUMENT: String
            get() = "query TeamForm(\$teamId: ID!) { stat { football { stat_team(id: \$teamId) { teamForm: lastFive { result } } } } }"

        const val OPERATION_NAME: String = "TeamForm"
    }
}
