/*
 * Describes the query for a tournament's match teaser in its current season. One id variable is
 * written, and the reply decodes along the aliased path stat, football, stat_tournament,
 * currentSeason, teaser into Matches. The teaser counts are fixed in the document at last: 1 and
 * next: 2. Unlike the team teaser, info here is a list, and all three lists hold only non-null
 * elements.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTournamentTeaserMatchesQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.MatchShortDataFragment

/**
 * A tournament's teaser: its last match, the current ones and the next two.
 */
data class GetTournamentTeaserMatchesQuery(
    val id: String
) : Query<GetTournamentTeaserMatchesQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Only the tournament id is sent, under the name id that the document uses.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        writer.value(id)
    }

    override fun adapter(): Adapter<Data> = GetTournamentTeaserMatchesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    data class Data(val tournament: Tournament?) : Query.Data

    /**
     * Node1 and Item1 carry a suffix because Node and Item already name the match wrappers below.
     */
    data class Tournament(val node: Node1?)

    data class Node1(val item: Item1?)

    data class Item1(val pager: Pager?)

    /**
     * pager is the aliased currentSeason, so the matches come only from that season.
     */
    data class Pager(val matches: Matches?)

    /**
     * nodes is last, info is current and items is next. Each list may be null, but its elements
     * may not.
     */
    data class Matches(val nodes: List<Node>?, val info: List<Info>?, val items: List<Item>?)

    data class Node(val __typename: String, val matchShortDataFragment: MatchShortDataFragment)

    data class Info(val __typename: String, val matchShortDataFragment: MatchShortDataFragment)

    data class Item(val __typename: String, val matchShortDataFragment: MatchShortDataFragment)

    companion object {
        const val OPERATION_ID: String = "ae83aa6e17c650832814be83d9d74e353578520112b9505168ae27642351cd8e"

        /**
         * The aliases decide the Kotlin names: stat to tournament, football to node,
         * stat_tournament to item, currentSeason to pager and teaser to matches.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetTournamentTeaserMatches(\$id: ID!) { tournament: stat { node: football { item: stat_tournament(id: \$id) { pager: currentSeason { matches: teaser(last: 1, next: 2) { nodes: last { __typename ...MatchShortDataFragment } info: current { __typename ...MatchShortDataFragment } items: next { __typename ...MatchShortDataFragment } } } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchShortDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId bettingOdds { bookmaker { id name } hxa { h x a } } }"

        const val OPERATION_NAME: String = "GetTournamentTeaserMatches"
    }
}
