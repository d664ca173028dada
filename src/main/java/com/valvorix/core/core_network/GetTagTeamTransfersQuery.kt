/*
 * Models the request for one page of a team's transfers and the typed path to it.
 * serializeVariables writes teamId and the request input object. The reply is decoded through
 * team, transfers and page, which alias the schema fields stat, stat_team and transfersPage.
 * Everything below page is typed by the tournament transfers query's Page class, so this file
 * declares only the three outer levels.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTagTeamTransfersQuery_ResponseAdapter
import com.valvorix.core.core_network.type.StatRequest
import com.valvorix.core.core_network.type.adapter.StatRequestInputAdapter

/**
 * A page of a team's transfers, as the request filters and sorts them; the page has the tournament query's form.
 */
class GetTagTeamTransfersQuery(
    val teamId: String,
    val request: StatRequest,
) : Query<GetTagTeamTransfersQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("teamId")
        writer.value(teamId)
        writer.name("request")
        // The request is written as a nested JSON object by its input adapter, matching the
        // statRequest! variable of the document.
        StatRequestInputAdapter.toJson(writer, customScalarAdapters, request)
    }

    override fun adapter(): Adapter<Data> = GetTagTeamTransfersQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * request is compared with ==, so whether two queries match depends on StatRequest's own
     * equals as well as on teamId.
     */
    override fun equals(other: Any?): Boolean = other is GetTagTeamTransfersQuery && teamId == other.teamId && request == other.request

    override fun hashCode(): Int = listOf<Any?>(teamId, request).hashCode()

    data class Data(
        val team: GetTagTeamTransfersQuery.Team?,
    ) : Query.Data

    data class Team(
        val transfers: GetTagTeamTransfersQuery.Transfers?,
    )

    /**
     * Page belongs to GetTagTournamentTransfersQuery. The selection under transfersPage in this
     * document therefore has to stay field for field the same as in that query's document, or the
     * shared class no longer fits the reply.
     */
    data class Transfers(
        val page: GetTagTournamentTransfersQuery.Page?,
    )

    companion object {
        const val OPERATION_ID: String = "1cc1e03ae833fd908f080e1b77d3c25806d08af4df3b8e9724a5c38b199c95c7"

        val OPERATION_DOCUMENT: String
            get() = "query GetTagTeamTransfers(\$teamId: ID!, \$request: statRequest!) { team: stat { transfers: stat_team(id: \$teamId) { page: transfersPage(request: \$request) { tag { name: hru } transfers { nodes { player { id tag { tagId: id title { name: defaultValue } death { date { value } } logo { url } } birthDate countryLogos: countries { logo: picture(format: PNG, productType: VALVORIX) { url: main } } position } teamIn { id team { name logoInfo: picture(format: PNG, productType: VALVORIX) { url: main } } tag { info: tag { tagId: id } } } teamOut { id team { name logoInfo: picture(format: PNG, productType: VALVORIX) { url: main } } tag { info: tag { tagId: id } } } transferType careerJobTitle startDate endDate price transferCurrency } } } } } }"

        const val OPERATION_NAME: String = "GetTagTeamTransfers"
    }
}
