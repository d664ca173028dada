/*
 * Describes a GraphQL query that fetches team ranking statistics for one or more seasons, each
 * with its short name, tournament id and ranked items per attribute. The constructor variables go
 * out through GetTeamsRankStatsQueryAdapter, and adapter() returns the parser that builds Data.
 * The nested classes mirror the document's selection from Stat down to RankingTeamStat.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTeamsRankStatsDataAdapter
import com.valvorix.core.core_network.adapter.GetTeamsRankStatsQueryAdapter
import com.valvorix.core.core_network.fragment.SeasonTeamRankingStatFragment
import com.valvorix.core.core_network.type.statRankingTeamAttribute

/**
 * seasonId is a required list. limit and attributes are Optional and are both placed in the single
 * input object passed to rankingTeamStat.
 */
data class GetTeamsRankStatsQuery(
    val seasonId: List<String>,
    val limit: Optional<Int?>,
    val attributes: Optional<List<statRankingTeamAttribute>?>,
) : Query<GetTeamsRankStatsQuery.Data> {
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()


    override fun id(): String = "c18d8b5e8c33401cdc3a0254f6f0c0be7778dc503eb5179e08b6981d28d266b8"
    override fun name(): String = "GetTeamsRankStats"
    /**
     * Unlike the match query, this data adapter is reached through its nested Data object before
     * obj() wraps it.
     */
    override fun adapter(): Adapter<Data> = GetTeamsRankStatsDataAdapter.Data.obj()

    data class Data(val stat: Stat) : Query.Data

    data class RankingTeamStat(
        val __typename: String,
        val seasonTeamRankingStatFragment: SeasonTeamRankingStatFragment,
    )

    private var skipped: Boolean = false

    override fun document(): String = document


    data class Tournament(
        val id: String,
    )

    /**
     * stat_season is nullable as a whole, while each season's rankingTeamStat list is required.
     */
    data class Football(
        val stat_season: List<Stat_season>?,
    )

    data class Stat(
        val football: Football,
    )

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetTeamsRankStatsQueryAdapter.serializeVariables(writer, this, customScalarAdapters, false)
    }

    data class Stat_season(
        val id: String,
        val shortName: String,
        val tournament: Tournament,
        val rankingTeamStat: List<RankingTeamStat>,
    )

    companion object {
        /**
         * SeasonTeamRankingStatFragment spreads TagTeamInfoFragment for each team's tag, so both
         * fragment definitions follow the operation in this one string.
         */
        val document: String = "query GetTeamsRankStats(${'$'}seasonId: [String!]!, ${'$'}limit: Int, ${'$'}attributes: [statRankingTeamAttribute!]) { stat { football { stat_season(id: ${'$'}seasonId) { id shortName tournament { id } rankingTeamStat(input: { limit: ${'$'}limit attribute: ${'$'}attributes } ) { __typename ...SeasonTeamRankingStatFragment } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment SeasonTeamRankingStatFragment on statRankingTeamStat { items { rank value team { id name tag { __typename ...TagTeamInfoFragment } } } attribute }"
    }
}
