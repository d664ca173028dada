/*
 * Describes the query for one page of a season's matches on the tournament's tag page. Seven
 * variables, three of them optional filters, are written in the document's order. The reply
 * decodes into Matches, which wraps TagTabMatchesFragment. Data class equality covers every
 * variable, so another page or filter gives a distinct query.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTournamentTabMatchesQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.TagTabMatchesFragment

/**
 * One page of a tournament season's matches on its tag page, by status, team and round.
 */
data class GetTournamentTabMatchesQuery(
    val seasonId: String,
    val page: Int,
    val pageSize: Int,
    val matchStatus: String,
    val teamId: String?,
    val roundId: String?,
    val tourNumber: Int?,
) : Query<GetTournamentTabMatchesQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * page and pageSize are sent as given, with no range check here. The optional filters are
     * still written, as JSON null, when absent. Example: seasonId "9", page 2, pageSize 20,
     * matchStatus "s", teamId null, roundId "r1" and tourNumber 3 write
     * {"seasonId":"9","page":2,"pageSize":20,"matchStatus":"s","teamId":null,"roundId":"r1","tourNumber":3}.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("seasonId")
        writer.value(seasonId)
        writer.name("page")
        writer.value(page)
        writer.name("pageSize")
        writer.value(pageSize)
        writer.name("matchStatus")
        // matchStatus is a free string, not an enum, so nothing on this side checks its value.
        writer.value(matchStatus)
        writer.name("teamId")
        if (teamId == null) writer.nullValue() else writer.value(teamId)
        writer.name("roundId")
        if (roundId == null) writer.nullValue() else writer.value(roundId)
        writer.name("tourNumber")
        if (tourNumber == null) writer.nullValue() else writer.value(tourNumber)
    }

    override fun adapter(): Adapter<Data> = GetTournamentTabMatchesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    data class Data(val matches: Matches?) : Query.Data

    /**
     * __typename and the fragment are both read from the same matches object.
     */
    data class Matches(val __typename: String, val tagTabMatchesFragment: TagTabMatchesFragment)

    companion object {
        const val OPERATION_ID: String = "06bd3157261abfbdc9847f42d703e5cf83068ddaa3411b1472e5e988ef8ab1da"

        /**
         * The fragment definitions are the same as in the team tab matches query, so both queries
         * yield the same TagTabMatchesFragment.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetTournamentTabMatches(\$seasonId: ID!, \$page: Int!, \$pageSize: Int!, \$matchStatus: String!, \$teamId: ID, \$roundId: ID, \$tourNumber: Int) { matches: stat_seasonTabMatches(seasonId: \$seasonId, page: \$page, pageSize: \$pageSize, matchStatus: \$matchStatus, teamId: \$teamId, roundId: \$roundId, tourNumber: \$tourNumber) { __typename ...TagTabMatchesFragment } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchShortDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment TagTabMatchesFragment on statTabMatches { hasMore seasons { id startDate endDate tournament { id name competitionFormat } matches { __typename ...MatchShortDataFragment } } }"

        const val OPERATION_NAME: String = "GetTournamentTabMatches"
    }
}
