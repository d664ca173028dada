/*
 * Describes a GraphQL query for Apollo that fetches a player's key statistics for one season. Both
 * ids are sent as variables by GetPlayerKeyStatisticBySeasonQueryAdapter, and
 * GetPlayerKeyStatisticBySeasonDataAdapter reads the nested answer. The answer is a list of
 * TeamSeasonStatisticsData entries, one per team season, each carrying KeyStatisticFragment.
 * Equality comes from playerId and seasonId, since it is a data class.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetPlayerKeyStatisticBySeasonDataAdapter
import com.valvorix.core.core_network.adapter.GetPlayerKeyStatisticBySeasonQueryAdapter
import com.valvorix.core.core_network.fragment.KeyStatisticFragment

/**
 * A player's key statistics in the team seasons of a season.
 */
data class GetPlayerKeyStatisticBySeasonQuery(
    val playerId: String,
    val seasonId: String,
) : Query<GetPlayerKeyStatisticBySeasonQuery.Data> {
    override fun id(): String = "d7efae9030aa699b51e59103f244bc9ecf8cc3f213527313c4f599d0308f0850"

    override fun document(): String = document

    override fun name(): String = "GetPlayerKeyStatisticBySeason"

    override fun adapter(): Adapter<Data> = GetPlayerKeyStatisticBySeasonDataAdapter.Data.obj()

    /**
     * The delegated writer must emit both $playerId and $seasonId, because the document declares
     * both as non-null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetPlayerKeyStatisticBySeasonQueryAdapter.serializeVariables(writer, this, customScalarAdapters, false)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * Every level down to the list is nullable. A missing player or season gives a null somewhere
     * along the chain rather than an empty list.
     */
    data class Data(val findValvorixPlayer: FindValvorixPlayer?) : Query.Data
    data class FindValvorixPlayer(val getValvorixPlayerStatisticsData: GetValvorixPlayerStatisticsData?)
    data class GetValvorixPlayerStatisticsData(val getPlayerTeamSeason: GetPlayerTeamSeason?)
    data class GetPlayerTeamSeason(val teamSeasonStatisticsData: List<TeamSeasonStatisticsData>?)
    /**
     * __typename is selected next to the fragment spread, and the fragment applies to
     * TeamSeasonStatistics.
     */
    data class TeamSeasonStatisticsData(val __typename: String, val keyStatisticFragment: KeyStatisticFragment)

    companion object {
        /**
         * $seasonId filters getPlayerTeamSeason, while $playerId selects the player. The
         * fragment's fields run from seasonId to assists, and these are the only statistics
         * fetched.
         */
        const val document: String = "query GetPlayerKeyStatisticBySeason(${'$'}playerId: ID!, ${'$'}seasonId: ID!) { findValvorixPlayer(id: ${'$'}playerId) { getValvorixPlayerStatisticsData { getPlayerTeamSeason(seasonId: ${'$'}seasonId) { teamSeasonStatisticsData { __typename ...KeyStatisticFragment } } } } }  fragment KeyStatisticFragment on TeamSeasonStatistics { seasonId teamId shirtNumber position appearances cleanSheets goalsConceded goals assists }"
    }
}
