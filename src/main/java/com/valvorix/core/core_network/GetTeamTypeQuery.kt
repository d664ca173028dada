/*
 * Describes the query that fetches a team's id and type. GetTeamTypeQueryAdapter writes the team
 * id, and GetTeamTypeDataAdapter decodes the reply into Data and Team.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTeamTypeDataAdapter
import com.valvorix.core.core_network.adapter.GetTeamTypeQueryAdapter


/**
 * A team's id and its type, club or national team.
 */
data class GetTeamTypeQuery(
    val teamId: String,
) : Query<GetTeamTypeQuery.Data> {
    /**
     * Fixed id. It is not derived from document here, so changing the document leaves it
     * unchanged.
     */
    override fun id(): String = "a42446c8fd81dc65b97883fa0d30df2c616474f1c4f747c582d9ef6cbb57435f"

    override fun document(): String = document

    override fun name(): String = "GetTeamType"

    override fun adapter(): Adapter<Data> = GetTeamTypeDataAdapter.Data.obj()

    /**
     * Serialization is delegated to the adapter, which reads the variables from this instance; the
     * last argument is passed through as false.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetTeamTypeQueryAdapter.serializeVariables(writer, this, customScalarAdapters, false)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    data class Data(val team: Team?) : Query.Data
    /**
     * id is non-null but type is a nullable string, so callers must handle a team whose type is
     * absent.
     */
    data class Team(val id: String, val type: String?)

    companion object {
        /**
         * ${'$'} yields a literal dollar sign, so the text contains $teamId. Being const, the
         * string is fixed at compile time.
         */
        const val document: String = "query GetTeamType(${'$'}teamId: ID!) { team: stat_team(id: ${'$'}teamId) { id type } }"
    }
}
