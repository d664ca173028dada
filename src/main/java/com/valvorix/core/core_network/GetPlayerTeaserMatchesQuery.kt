/*
 * Builds an Apollo GraphQL query that fetches the teaser matches of one player's current club: the
 * most recent match, upcoming matches and the current match. Apollo reads the document text,
 * operation name and id from this object. It writes the playerId variable through
 * PlayerTeaserMatchesAdapter and parses the response through PlayerTeaserMatchesDataAdapter into
 * the nested data classes. Those classes follow the path stat, football, stat_player, currentClub,
 * teaser.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PlayerTeaserMatchesAdapter
import com.valvorix.core.core_network.adapter.PlayerTeaserMatchesDataAdapter
import com.valvorix.core.core_network.fragment.MatchShortDataFragment

class GetPlayerTeaserMatchesQuery(
    val playerId: String
): Query<GetPlayerTeaserMatchesQuery.Data> {
    /**
     * Declares the response root as a field named data of the schema's Query type, from which
     * Apollo walks the selection.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * obj() wraps the data adapter so that it reads and writes the Data object as a JSON object.
     */
    override fun adapter(): Adapter<Data> = PlayerTeaserMatchesDataAdapter.obj()
    override fun document(): String = QUERY_DOCUMENT


    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Variable writing is handed to the adapter, which gets this query so that it can read
        // playerId.
        PlayerTeaserMatchesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPlayerTeaserMatchesQuery) return false
        // Equality depends only on playerId, so hashCode and toString must change with it if
        // fields are added.
        return playerId == other.playerId
    }

    override fun hashCode(): Int = playerId.hashCode()

    override fun id(): String = OPERATION_ID

    private var deferred = false
    override fun toString(): String {
        return "GetPlayerTeaserMatchesQuery(playerId=$playerId)"
    }

    /**
     * Only stat and football are non-null; from stat_player down every level is nullable. A player
     * with no current club therefore yields currentClub = null, which callers must check.
     */
    data class Data(val stat: Stat) : Query.Data

    data class Stat(val football: Football)

    data class Football(val stat_player: Stat_player?)

    data class Stat_player(val currentClub: CurrentClub?)

    data class CurrentClub(val teaser: Teaser?)

    /**
     * The last and next lists and current can each be null on their own.
     */
    data class Teaser(val last: List<Last>?, val next: List<Next>?, val current: Current?)

    /**
     * Each entry keeps its __typename next to the fields of the spread fragment, parsed into
     * MatchShortDataFragment.
     */
    data class Last(val __typename: String, val matchShortDataFragment: MatchShortDataFragment)

    data class Next(val __typename: String, val matchShortDataFragment: MatchShortDataFragment)

    data class Current(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment
    )

    companion object {
        /**
         * This getter rebuilds the string on each access, and the escaped dollar signs keep
         * $playerId a literal GraphQL variable. The fragments MatchShortDataFragment,
         * MatchTeamShortDataFragment and TagTeamInfoFragment are all included because each spreads
         * the next, and the document must define every one it uses.
         */
        val QUERY_DOCUMENT: String
            get() = "query GetPlayerTeaserMatches(\$playerId: ID!) { stat { football { stat_player(id: \$playerId) { currentClub { teaser(last: 1, next: 2) { last { __typename ...MatchShortDataFragment } next { __typename ...MatchShortDataFragment } current { __typename ...MatchShortDataFragment } } } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchShortDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId bettingOdds { bookmaker { id name } hxa { h x a } } }"

        /**
         * id() returns this constant, which does not update itself when QUERY_DOCUMENT is edited.
         */
        const val OPERATION_ID: String = "23ba1935a3f86b978810c6f0c2586841f3ac90300fb3cdd0c521d18df488e7da"
        const val OPERATION_NAME: String = "GetPlayerTeaserMatches"
    }
}
