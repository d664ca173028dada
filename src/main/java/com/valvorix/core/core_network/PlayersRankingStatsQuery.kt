/*
 * Requests two rankings per season in one call: forwards, ranked by forwardAttributes, and
 * goalkeepers, ranked by goalkeeperAttributes among goalkeepers only. The query adapter writes the
 * five constructor fields as the document's variables. The reply nests as Data, Stat and Football
 * into a list of StatSeason, each wrapping a PlayersRankingStatsFragment that holds both rankings.
 * As a data class, it compares by all fields.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PlayersRankingStatsDataAdapter
import com.valvorix.core.core_network.adapter.PlayersRankingStatsQueryAdapter
import com.valvorix.core.core_network.fragment.PlayersRankingStatsFragment
import com.valvorix.core.core_network.type.StatRankingAttribute

/**
 * The season's best players in the outfield attributes and, asked apart and among goalkeepers only,
 * in the goalkeeper attributes; limit caps each ranking.
 */
data class PlayersRankingStatsQuery(
    val seasonIds: List<String>,
    val limit: Optional<Int?>,
    val forwardAttributes: Optional<List<StatRankingAttribute>?>,
    val goalkeeperAttributes: Optional<List<StatRankingAttribute>?>,
    val teams: Optional<List<String>?>,
) : Query<PlayersRankingStatsQuery.Data> {
    override fun id(): String = "4e29f9046172aa403637509e7ef72145bc1eb2a6ccbde46111e509faf3aef218"

    override fun document(): String = document

    override fun name(): String = "PlayersRankingStats"

    override fun adapter(): Adapter<Data> = PlayersRankingStatsDataAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole query object goes to the adapter, so the Optional fields reach the JSON only
        // through it.
        PlayersRankingStatsQueryAdapter.serializeVariables(writer, this, customScalarAdapters, false)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    data class Data(val stat: Stat) : Query.Data

    data class Stat(val football: Football)

    data class Football(val statSeason: List<StatSeason>?)

    /**
     * StatSeason has no __typename of its own and keeps all of its data in the fragment.
     */
    data class StatSeason(
        val playersRankingStatsFragment: PlayersRankingStatsFragment,
    )

    companion object {
        /**
         * The same $limit and $teams feed both aliased rankingPlayerStat calls. Only the
         * goalkeepers call fixes includePositions to [GOALKEEPER], while the forwards call sets no
         * position filter at all. The two aliases become the forwards and goalkeepers keys of the
         * reply.
         */
        const val document: String = "query PlayersRankingStats(${'$'}seasonIds: [String!]!, ${'$'}limit: Int, ${'$'}forwardAttributes: [statRankingAttribute!], ${'$'}goalkeeperAttributes: [statRankingAttribute!], ${'$'}teams: [String!]) { stat { football { statSeason: stat_season(id: ${'$'}seasonIds) { ...PlayersRankingStatsFragment } } } }  fragment PlayersRankingStatsFragment on statSeason { shortName forwards: rankingPlayerStat(input: { limit: ${'$'}limit attribute: ${'$'}forwardAttributes teamIds: ${'$'}teams }) { ...SeasonPlayerRankingStatFragment } goalkeepers: rankingPlayerStat(input: { limit: ${'$'}limit attribute: ${'$'}goalkeeperAttributes teamIds: ${'$'}teams includePositions: [GOALKEEPER] }) { ...SeasonPlayerRankingStatFragment } }  fragment SeasonPlayerRankingStatFragment on statRankingPlayerStat { items { rank value player { id name tag { id logo { url } } } team { id tag { id logo { url } } } } attribute }"
    }
}
