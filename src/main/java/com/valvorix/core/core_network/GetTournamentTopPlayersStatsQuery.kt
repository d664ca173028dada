/*
 * Describes the query for a tournament season's top players.
 * GetTournamentTopPlayersStatsQueryAdapter writes the tournament id, the season and the two
 * attribute lists. The reply decodes through tournamentQueries and findValvorixTournament into one
 * StatRankingAthletes holding PlayersRankingStatsFragment. That fragment runs the ranking twice:
 * as forwards with forwardAttributes, and as goalkeepers with goalkeeperAttributes and
 * includePositions fixed to GOALKEEPER.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTournamentTopPlayersStatsDataAdapter
import com.valvorix.core.core_network.adapter.GetTournamentTopPlayersStatsQueryAdapter
import com.valvorix.core.core_network.fragment.PlayersRankingStatsFragment
import com.valvorix.core.core_network.type.StatRankingAttribute

/**
 * The best players of a tournament's season (the current one when seasonId is absent) in the
 * outfield attributes and, among goalkeepers, in the goalkeeper attributes.
 */
data class GetTournamentTopPlayersStatsQuery(
    val tournamentId: String,
    val seasonId: Optional<Int?>,
    val forwardAttributes: Optional<List<StatRankingAttribute>?>,
    val goalkeeperAttributes: Optional<List<StatRankingAttribute>?>,
) : Query<GetTournamentTopPlayersStatsQuery.Data> {
    override fun id(): String = "6e738f8f60e361251d671da772ba8dc6daa541f6853efcc64ddd07565c661a0b"

    override fun document(): String = document

    override fun name(): String = "GetTournamentTopPlayersStats"

    override fun adapter(): Adapter<Data> = GetTournamentTopPlayersStatsDataAdapter.Data.obj()

    /**
     * The adapter reads the variables from this instance, with false passed through as the last
     * argument. Because seasonId and both attribute lists are Optional, an absent value can be
     * told apart from an explicit null. seasonId reaches statSeason as its year argument.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetTournamentTopPlayersStatsQueryAdapter.serializeVariables(writer, this, customScalarAdapters, false)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    data class Data(val tournamentQueries: TournamentQueries?) : Query.Data
    data class TournamentQueries(val findValvorixTournament: FindValvorixTournament?)
    data class FindValvorixTournament(val statRankingAthletes: StatRankingAthletes?)
    /**
     * statRankingAthletes is the alias for statSeason. playerStatItemData holds the ranking
     * fragment read from that object.
     */
    data class StatRankingAthletes(val __typename: String, val playerStatItemData: PlayersRankingStatsFragment)

    companion object {
        /**
         * Both ranking selections share SeasonPlayerRankingStatFragment, so each returns items of
         * rank, value, player and team, plus the attribute ranked.
         */
        const val document: String = "query GetTournamentTopPlayersStats(${'$'}tournamentId: ID!, ${'$'}seasonId: Int, ${'$'}forwardAttributes: [statRankingAttribute!], ${'$'}goalkeeperAttributes: [statRankingAttribute!], ${'$'}limit: Int, ${'$'}teams: [String!]) { tournamentQueries { findValvorixTournament(id: ${'$'}tournamentId) { statRankingAthletes: statSeason(year: ${'$'}seasonId) { __typename ...PlayersRankingStatsFragment } } } }  fragment PlayersRankingStatsFragment on statSeason { shortName forwards: rankingPlayerStat(input: { limit: ${'$'}limit attribute: ${'$'}forwardAttributes teamIds: ${'$'}teams }) { ...SeasonPlayerRankingStatFragment } goalkeepers: rankingPlayerStat(input: { limit: ${'$'}limit attribute: ${'$'}goalkeeperAttributes teamIds: ${'$'}teams includePositions: [GOALKEEPER] }) { ...SeasonPlayerRankingStatFragment } }  fragment SeasonPlayerRankingStatFragment on statRankingPlayerStat { items { rank value player { id name tag { id logo { url } } } team { id tag { id logo { url } } } } attribute }"
    }
}
