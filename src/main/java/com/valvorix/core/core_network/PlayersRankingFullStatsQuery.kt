/*
 * Requests the full player ranking of one or more seasons, filtered by attributes, positions and
 * teams when those are given. The query adapter writes the constructor fields as the variables
 * named in document. The reply nests as Data, Stat and Football down to one StatSeason per season,
 * each holding its short name and the ranking fragments. As a data class, it compares by all four
 * fields.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PlayersRankingFullStatsDataAdapter
import com.valvorix.core.core_network.adapter.PlayersRankingFullStatsQueryAdapter
import com.valvorix.core.core_network.fragment.SeasonPlayerRankingStatFragment
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.StatRankingAttribute

/**
 * The whole ranking of a season's players in the given attributes, among the given positions and teams
 * when they are given.
 */
data class PlayersRankingFullStatsQuery(
    val seasonIds: List<String>,
    val attributes: Optional<List<StatRankingAttribute>?>,
    val includePositions: Optional<List<Position>?>,
    val teams: Optional<List<String>?>,
) : Query<PlayersRankingFullStatsQuery.Data> {
    override fun id(): String = "3dacade8891dd80bc8a807a7c7bffb062483b9d55fb4f7ed04a0a753fb468390"

    override fun document(): String = document

    override fun name(): String = "PlayersRankingFullStats"

    override fun adapter(): Adapter<Data> = PlayersRankingFullStatsDataAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter takes the whole query object, so every field, including which Optionals are
        // Present, reaches the JSON only through it.
        PlayersRankingFullStatsQueryAdapter.serializeVariables(writer, this, customScalarAdapters, false)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    data class Data(val stat: Stat) : Query.Data

    data class Stat(val football: Football)

    data class Football(val statSeason: List<StatSeason>?)

    /**
     * Each fragment in rankingPlayerStat carries its own attribute next to its ranked items, so
     * one list can hold rankings for several attributes at once.
     */
    data class StatSeason(
        val shortName: String,
        val rankingPlayerStat: List<SeasonPlayerRankingStatFragment>,
    )

    companion object {
        /**
         * Here rankingPlayerStat is queried directly, with no limit in its input, whereas the
         * per-game query aliases rankingPlayerPerGameStat.
         */
        const val document: String = "query PlayersRankingFullStats(${'$'}seasonIds: [String!]!, ${'$'}attributes: [statRankingAttribute!], ${'$'}includePositions: [statPosition!], ${'$'}teams: [String!]) { stat { football { statSeason: stat_season(id: ${'$'}seasonIds) { shortName rankingPlayerStat(input: { attribute: ${'$'}attributes includePositions: ${'$'}includePositions teamIds: ${'$'}teams }) { ...SeasonPlayerRankingStatFragment } } } }  fragment SeasonPlayerRankingStatFragment on statRankingPlayerStat { items { rank value player { id name tag { id logo { url } } } team { id tag { id logo { url } } } } attribute }"
    }
}
