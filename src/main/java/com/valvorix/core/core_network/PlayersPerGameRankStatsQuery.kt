/*
 * Requests per-game player rankings for one or more seasons. The companion's document names the
 * variables that the query adapter writes from the four constructor fields. The reply decodes
 * through Data, Stat and Football into one StatSeason per returned season, each with its short
 * name and a list of ranking fragments. As a data class, it compares by all four fields.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PlayersPerGameRankStatsDataAdapter
import com.valvorix.core.core_network.adapter.PlayersPerGameRankStatsQueryAdapter
import com.valvorix.core.core_network.fragment.SeasonPlayerRankingStatFragment
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.StatRankingAttribute

/**
 * A season's players ranked by their average per game in the given attributes, among the given
 * positions and teams when they are given.
 */
data class PlayersPerGameRankStatsQuery(
    val seasonIds: List<String>,
    val attributes: Optional<List<StatRankingAttribute>?>,
    val includePositions: Optional<List<Position>?>,
    val teams: Optional<List<String>?>,
) : Query<PlayersPerGameRankStatsQuery.Data> {
    override fun id(): String = "0d89f09158201123c1c31b489ba491d17ab8c58e3484c674f3f9d090e4e2e9d1"

    override fun document(): String = document

    override fun name(): String = "PlayersPerGameRankStats"

    override fun adapter(): Adapter<Data> = PlayersPerGameRankStatsDataAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter receives the whole query object, so the Optional fields reach the JSON only
        // through it.
        PlayersPerGameRankStatsQueryAdapter.serializeVariables(writer, this, customScalarAdapters, false)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * stat and football are non-null types, so a Data always holds them; only statSeason may be
     * null.
     */
    data class Data(val stat: Stat) : Query.Data

    data class Stat(val football: Football)

    data class Football(val statSeason: List<StatSeason>?)

    data class StatSeason(
        val shortName: String,
        val rankingPlayerStat: List<SeasonPlayerRankingStatFragment>,
    )

    companion object {
        /**
         * The alias rankingPlayerStat: rankingPlayerPerGameStat gives the reply the same key as
         * PlayersRankingFullStatsQuery, so both produce the same shape of StatSeason. The teams
         * variable feeds the input field teamIds, and an unset optional variable leaves its input
         * field unset. ${'$'} is a literal dollar sign, the same as \$ in the other queries.
         */
        const val document: String = "query PlayersPerGameRankStats(${'$'}seasonIds: [String!]!, ${'$'}attributes: [statRankingAttribute!], ${'$'}includePositions: [statPosition!], ${'$'}teams: [String!]) { stat { football { statSeason: stat_season(id: ${'$'}seasonIds) { shortName rankingPlayerStat: rankingPlayerPerGameStat(input: { attribute: ${'$'}attributes includePositions: ${'$'}includePositions teamIds: ${'$'}teams }) { ...SeasonPlayerRankingStatFragment } } } }  fragment SeasonPlayerRankingStatFragment on statRankingPlayerStat { items { rank value player { id name tag { id logo { url } } } team { id tag { id logo { url } } } } attribute }"
    }
}
