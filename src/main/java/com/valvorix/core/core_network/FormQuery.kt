package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.FormQuery_ResponseAdapter
import com.valvorix.core.core_network.type.StatResult

/**
 * The match widget of a team's feed: the results of its last matches.
 */
data class FormQuery(
    val teamId: String,
    val teaserLastMatchesCount: Int,
    val teaserNextMatchesCount: Int
) : Query<FormQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("teamId")
        writer.value(teamId)
        writer.name("teaserLastMatchesCount")
        writer.value(teaserLastMatchesCount)
        writer.name("teaserNextMatchesCount")
        writer.value(teaserNextMatchesCount)
    }

    override fun adapter(): Adapter<Data> = FormQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    data class Data(val matchQueries: MatchQueries?) : Query.Data

    data class MatchQueries(val matchWidget: MatchWidget?)

    data class MatchWidget(val matchWidgetData: MatchWidgetData?)

    data class MatchWidgetData(val results: List<FormResultNode?>?)

    data class FormResultNode(val result: StatResult?)

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query Form(\$teamId: ID!, \$teaserLastMatchesCount: Int!, \$teaserNextMatchesCount: Int!) { matchQueries { matchWidget(teamId: \$teamId, last: \$teaserLastMatchesCount, next: \$teaserNextMatchesCount) { matchWidgetData { results { result } } } } }"

        const val OPERATION_ID: String = "43df58127ea6ade232f249e64e2c2ca07e4cd28f9640768a87e630b99f0332c5"

        const val OPERATION_NAME: String = "Form"
    }
}
