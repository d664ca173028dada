/*
 * Describes the query for a team's match teaser. One id variable is written, and the reply decodes
 * into a chain of wrapper types along the aliased path stat, football, stat_team, teaser. The
 * teaser call fixes last: 1 and next: 2 in the document itself, so callers cannot change these
 * counts through variables. The Kotlin names come from aliases: Matches.nodes holds the last
 * matches, info the current one and items the next ones.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTeamTeaserMatchesQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.MatchShortDataFragment

/**
 * A team's teaser: its last match, the current one and the next two.
 */
data class GetTeamTeaserMatchesQuery(
    val id: String
) : Query<GetTeamTeaserMatchesQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Only the team id is sent, under the name id that the document uses.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        writer.value(id)
    }

    override fun adapter(): Adapter<Data> = GetTeamTeaserMatchesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * Every wrapper level is nullable, so a missing team or teaser shows up as null at that level.
     */
    data class Data(val teams: Teams?) : Query.Data

    data class Teams(val team: Team?)

    data class Team(val tournament: Tournament?)

    data class Tournament(val matches: Matches?)

    /**
     * nodes is last, info is current and items is next. info is a single object here, while nodes
     * and items are lists whose elements may be null.
     */
    data class Matches(val nodes: List<Node?>?, val info: Info?, val items: List<Item?>?)

    /**
     * Node, Info and Item have the same shape but are distinct types, one per selection, so a
     * value of one cannot be used as another.
     */
    data class Node(val __typename: String, val matchShortDataFragment: MatchShortDataFragment)

    data class Info(val __typename: String, val matchShortDataFragment: MatchShortDataFragment)

    data class Item(val __typename: String, val matchShortDataFragment: MatchShortDataFragment)

    companion object {
        const val OPERATION_ID: String = "67979b1b66a45c133cc158c4ae8fdddd346b1505fb1f76946e5b5bfedc684ac2"

        /**
         * The teaser counts, last 1 and next 2, are literals in this text.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetTeamTeaserMatches(\$id: ID!) { teams: stat { team: football { tournament: stat_team(id: \$id) { matches: teaser(last: 1, next: 2) { nodes: last { __typename ...MatchShortDataFragment } info: current { __typename ...MatchShortDataFragment } items: next { __typename ...MatchShortDataFragment } } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchShortDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId bettingOdds { bookmaker { id name } hxa { h x a } } }"

        const val OPERATION_NAME: String = "GetTeamTeaserMatches"
    }
}
