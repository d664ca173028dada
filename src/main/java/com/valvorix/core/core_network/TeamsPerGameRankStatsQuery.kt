/*
 * Asks for per-game team rankings of several seasons in one request. For each season it returns
 * the id, short name, tournament id, and a list of rankings shaped by
 * SeasonTeamRankingStatFragment. It returns its id and name as inline literals, hands variable
 * writing to TeamsPerGameRankStatsQueryAdapter, and parses the response with
 * TeamsPerGameRankStatsDataAdapter. As a data class, its equality covers both tournamentIds and
 * attributes.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.TeamsPerGameRankStatsDataAdapter
import com.valvorix.core.core_network.adapter.TeamsPerGameRankStatsQueryAdapter
import com.valvorix.core.core_network.fragment.SeasonTeamRankingStatFragment
import com.valvorix.core.core_network.type.statRankingTeamAttribute

/**
 * A season's teams ranked by their average per game in the given attributes. tournamentIds holds
 * the season ids its caller passes.
 */
data class TeamsPerGameRankStatsQuery(
    val tournamentIds: List<String>,
    val attributes: Optional<List<statRankingTeamAttribute>?>,
) : Query<TeamsPerGameRankStatsQuery.Data> {
    override fun id(): String = "f3fdae91b8cb5eba7de0d01b89bfeb99984cbcc9f8450a5aa7eebc130b42fc4b"

    override fun document(): String = document

    override fun name(): String = "TeamsPerGameRankStats"

    override fun adapter(): Adapter<Data> = TeamsPerGameRankStatsDataAdapter.Data.obj()

    /**
     * All variable writing is delegated to TeamsPerGameRankStatsQueryAdapter with this query as
     * input; nothing is written here directly.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        TeamsPerGameRankStatsQueryAdapter.serializeVariables(writer, this, customScalarAdapters, false)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    data class Data(val stat: Stat) : Query.Data

    data class Stat(val football: Football)

    /**
     * statSeason is the alias for stat_season, which the document calls with the whole
     * tournamentIds list as its id argument, so one request can return several seasons.
     */
    data class Football(val statSeason: List<StatSeason>?)

    data class StatSeason(
        val id: String,
        val shortName: String,
        val tournament: TeamsPerGameRankStatsQuery.Tournament,
        val rankingTeamStat: List<SeasonTeamRankingStatFragment>,
    )

    data class Tournament(val id: String)

    companion object {
        /**
         * ${'$'} places a literal dollar sign in the string. The text carries both fragment
         * definitions that the SeasonTeamRankingStatFragment spread relies on, since the server
         * must receive every fragment the query references.
         */
        const val document: String = "query TeamsPerGameRankStats(${'$'}tournamentIds: [String!]!, ${'$'}attributes: [statRankingTeamAttribute!]) { stat { football { statSeason: stat_season(id: ${'$'}tournamentIds) { id shortName tournament { id } rankingTeamStat: rankingTeamPerGameStat(input: { attribute: ${'$'}attributes }) { ...SeasonTeamRankingStatFragment } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment SeasonTeamRankingStatFragment on statRankingTeamStat { items { rank value team { id name tag { __typename ...TagTeamInfoFragment } } } attribute }"
    }
}
