/*
 * Describes a GraphQL query for Apollo that asks findValvorixPlayer, using the given clubId as its
 * id, for the team of its latest team season and that season's id. Variable writing is handed to
 * GetCurrentClubLatestTeamSeasonQueryAdapter, and reading to
 * GetCurrentClubLatestTeamSeasonDataAdapter. Being a data class, it takes equals and hashCode from
 * clubId.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetCurrentClubLatestTeamSeasonDataAdapter
import com.valvorix.core.core_network.adapter.GetCurrentClubLatestTeamSeasonQueryAdapter


/**
 * The latest team season of a player: the season and the team they played it for.
 */
data class GetCurrentClubLatestTeamSeasonQuery(
    val clubId: String,
) : Query<GetCurrentClubLatestTeamSeasonQuery.Data> {
    override fun id(): String = "ca283bb939f5cfa8e7c5a8115fa27ad0f8e3112591f501e66533b685684831aa"

    override fun document(): String = document

    override fun name(): String = "GetCurrentClubLatestTeamSeason"

    override fun adapter(): Adapter<Data> = GetCurrentClubLatestTeamSeasonDataAdapter.Data.obj()

    /**
     * The writing is delegated, so any change to the variables must be made in
     * GetCurrentClubLatestTeamSeasonQueryAdapter as well as in the document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetCurrentClubLatestTeamSeasonQueryAdapter.serializeVariables(writer, this, customScalarAdapters, false)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * Every level of this chain is nullable, down to teamId and seasonId. A caller gets both
     * values only when all six levels are present.
     */
    data class Data(val findValvorixPlayer: FindValvorixPlayer?) : Query.Data
    data class FindValvorixPlayer(val getValvorixPlayerStatisticsData: GetValvorixPlayerStatisticsData?)
    data class GetValvorixPlayerStatisticsData(val getLatestPlayerTeamSeason: GetLatestPlayerTeamSeason?)
    data class GetLatestPlayerTeamSeason(val teamSeason: TeamSeason?)
    data class TeamSeason(val teamId: String?, val valvorixSeason: ValvorixSeason?)
    data class ValvorixSeason(val seasonId: String?)

    companion object {
        /**
         * ${'$'} puts a literal $ into a const string, where a plain \$ template escape would also
         * work. The $clubId variable is passed as the id argument of findValvorixPlayer.
         */
        const val document: String = "query GetCurrentClubLatestTeamSeason(${'$'}clubId: ID!) { findValvorixPlayer(id: ${'$'}clubId) { getValvorixPlayerStatisticsData { getLatestPlayerTeamSeason { teamSeason { teamId valvorixSeason { seasonId } } } } } }"
    }
}
