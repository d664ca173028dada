/*
 * Builds an Apollo GraphQL query that fetches one team's teaser matches: the last match, upcoming
 * matches and the current match. It follows the same structure as the player query, but the
 * selection starts at stat_team with no club level in between. Each match is read with
 * MatchShortTeaserDataFragment, which selects fewer fields than MatchShortDataFragment: no
 * isUserSubscribed and no bettingOdds. Variables go out through TeamShortTeaserMatchesAdapter, and
 * responses come back through TeamShortTeaserMatchesDataAdapter.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.TeamShortTeaserMatchesAdapter
import com.valvorix.core.core_network.adapter.TeamShortTeaserMatchesDataAdapter
import com.valvorix.core.core_network.fragment.MatchShortTeaserDataFragment

class GetTeamShortTeaserMatchesQuery(
    val teamId: String,
) : Query<GetTeamShortTeaserMatchesQuery.Data> {
    /**
     * Declares the root as a field named data of the schema's Query type.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * obj() makes the adapter handle Data as a JSON object when responses are parsed.
     */
    override fun adapter(): Adapter<Data> = TeamShortTeaserMatchesDataAdapter.obj()
    override fun document(): String = QUERY_DOCUMENT


    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The adapter reads teamId from this query to write the variables JSON.
        TeamShortTeaserMatchesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetTeamShortTeaserMatchesQuery) return false
        // Two queries are equal only when their teamId matches, and hashCode uses the same key.
        return teamId == other.teamId
    }

    override fun hashCode(): Int = teamId.hashCode()

    override fun id(): String = OPERATION_ID

    private var deferred = false
    override fun toString(): String {
        return "GetTeamShortTeaserMatchesQuery(teamId=$teamId)"
    }

    data class Data(val stat: Stat) : Query.Data

    data class Stat(val football: Football)

    /**
     * stat_team is nullable, so an unknown team produces a null team rather than an empty teaser.
     */
    data class Football(val stat_team: Stat_team?)

    data class Stat_team(val teaser: Teaser?)

    /**
     * Each of last, next and current may be absent on its own, so callers check each one
     * separately.
     */
    data class Teaser(val last: List<Last>?, val next: List<Next>?, val current: Current?)

    /**
     * Each match pairs __typename with the MatchShortTeaserDataFragment fields parsed from the
     * same object.
     */
    data class Last(val __typename: String, val matchShortTeaserDataFragment: MatchShortTeaserDataFragment)

    data class Next(val __typename: String, val matchShortTeaserDataFragment: MatchShortTeaserDataFragment)

    data class Current(
        val __typename: String,
        val matchShortTeaserDataFragment: MatchShortTeaserDataFragment
    )

    companion object {
        /**
         * The request asks for last: 1 and next: 2 with escaped $teamId. It carries all three
         * fragment definitions because MatchShortTeaserDataFragment spreads
         * MatchTeamShortDataFragment, which in turn spreads TagTeamInfoFragment.
         */
        val QUERY_DOCUMENT: String
            get() = "query GetTeamShortTeaserMatches(\$teamId: ID!) { stat { football { stat_team(id: \$teamId) { teaser(last: 1, next: 2) { last { __typename ...MatchShortTeaserDataFragment } next { __typename ...MatchShortTeaserDataFragment } current { __typename ...MatchShortTeaserDataFragment } } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchShortTeaserDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId hadPenalties }"

        /**
         * Returned by id() as a fixed string that is kept separately from the document text.
         */
        const val OPERATION_ID: String = "a934cdbcd0d45ae53b7cdb56c6b6ca87ba6327c09be9c0df5a508da92b276c48"
        const val OPERATION_NAME: String = "GetTeamShortTeaserMatches"
    }
}
