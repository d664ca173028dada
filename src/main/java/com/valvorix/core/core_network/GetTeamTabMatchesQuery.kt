/*
 * Describes the query for a team's tag-page matches. The team id, a list of season ids and an
 * optional result filter are serialized as variables, and the reply decodes into Data, whose
 * Matches wraps the shared TagTabMatchesFragment with its __typename. Nullable inputs are always
 * written, as JSON null, rather than left out, so the server receives every variable the document
 * declares.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTeamTabMatchesQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.TagTabMatchesFragment
import com.valvorix.core.core_network.type.StatResult

/**
 * A team's matches on its tag page, by season, optionally only those with one result.
 */
data class GetTeamTabMatchesQuery(
    val teamId: String,
    val seasonIds: List<String?>,
    val result: StatResult?,
) : Query<GetTeamTabMatchesQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Example: teamId "7", seasonIds ["12", null] and result null give
     * {"teamId":"7","seasonIds":["12",null],"result":null}. An empty list is sent as [].
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("teamId")
        writer.value(teamId)
        writer.name("seasonIds")
        writer.beginArray()
        // Null elements are kept in place as JSON null, so positions in the list are preserved.
        // The document types the list as [ID], which allows null elements.
        seasonIds.forEach { if (it == null) writer.nullValue() else writer.value(it) }
        writer.endArray()
        writer.name("result")
        // The enum is sent by its rawValue string, which has to be a value of the schema's
        // statResult type.
        if (result == null) writer.nullValue() else writer.value(result.rawValue)
    }

    override fun adapter(): Adapter<Data> = GetTeamTabMatchesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    data class Data(val matches: Matches?) : Query.Data

    /**
     * __typename and the fragment are both read from the same matches object. The fragment carries
     * hasMore and the seasons with their matches.
     */
    data class Matches(val __typename: String, val tagTabMatchesFragment: TagTabMatchesFragment)

    companion object {
        const val OPERATION_ID: String = "da2d69ae61882fac98d3cb75868ced17d48cd81fe9758b9aa7443d30ebdbdf51"

        /**
         * Holds the query plus every fragment it spreads, directly or through other fragments,
         * because each definition must appear in the same text.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetTeamTabMatches(\$teamId: ID!, \$seasonIds: [ID], \$result: statResult) { matches: stat_teamTabMatches(teamId: \$teamId, seasonIds: \$seasonIds, result: \$result) { __typename ...TagTabMatchesFragment } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchShortDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment TagTabMatchesFragment on statTabMatches { hasMore seasons { id startDate endDate tournament { id name competitionFormat } matches { __typename ...MatchShortDataFragment } } }"

        const val OPERATION_NAME: String = "GetTeamTabMatches"
    }
}
