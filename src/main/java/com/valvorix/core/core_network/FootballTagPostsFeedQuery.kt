package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.FootballTagPostsFeedQuery_ResponseAdapter
import com.valvorix.core.core_network.type.StatResult

/**
 * A football team's tag feed: the results of the team's last matches.
 */
data class FootballTagPostsFeedQuery(
    val teamId: String?
) : Query<FootballTagPostsFeedQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("teamId")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, teamId)
    }

    override fun adapter(): Adapter<Data> = FootballTagPostsFeedQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    data class Data(val team: Team?) : Query.Data

    data class Team(val node: Node?)

    data class Node(val list: LastForm?)

    data class LastForm(val items: List<LastFormItem?>?)

    data class LastFormItem(val result: StatResult?)

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query FootballTagPostsFeed(\$teamId: ID) { team: stat { node: stat_team(id: \$teamId) { list: lastFive { items { result } } } } }"

        const val OPERATION_ID: String = "b45fb49065716fe9c8f86dca407ea4b3fc028bca06f0b34664cf64b4cb950343"

        const val OPERATION_NAME: String = "FootballTagPostsFeed"
    }
}
