/*
 * Defines a GraphQL query operation for the Apollo runtime that fetches one football player's
 * statistics for a season. The constructor holds the three query variables, and serializeVariables
 * writes them out through the variables adapter. adapter() parses the JSON response into the
 * nested Data classes below. document() supplies the query text together with every fragment it
 * uses. Nullable properties follow fields the server may leave out or return as null.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetPlayerStatisticsBySeasonIdQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetPlayerStatisticsBySeasonIdQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.MatchShortDataFragment
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.Position

/**
 * id, seasonId and language fill $id, $seasonId and $language; language only reaches the
 * tabs(lang:) field inside TagTournamentInfoFragment.
 */
data class GetPlayerStatisticsBySeasonIdQuery(
    val id: String,
    val seasonId: String,
    val language: Language
) : Query<GetPlayerStatisticsBySeasonIdQuery.Data> {
    /**
     * Root compiled field the runtime starts the selection from, typed with the schema's Query
     * type.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()


    private var operationFlag: Boolean = false

    /**
     * obj() wraps the generated Data adapter so it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> = GetPlayerStatisticsBySeasonIdQuery_ResponseAdapter.Data.obj()

    override fun document(): String = DOCUMENT


    /**
     * Fixed operation id the runtime can send in place of the full document.
     */
    override fun id(): String = "227f2add7d23c5241fd905b438077925ec2590c0363ab2772d41e269806eeab9"

    override fun name(): String = "GetPlayerStatisticsBySeasonId"

    /**
     * Writes id, seasonId and language as the request's variables object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetPlayerStatisticsBySeasonIdQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
    }

    data class Data(
        val stat: Stat
    ) : Query.Data

    data class Stat(
        val football: Football
    )

    data class Football(
        val stat_player: Stat_player?
    )

    /**
     * Stat_player is null when stat_player(id:) finds no player, and matches may also be null.
     */
    data class Stat_player(
        val id: String,
        val fieldPosition: Position,
        val matches: List<Match>?
    )

    data class Match(
        val match: Match1?,
        val stat: Stat1?
    )

    /**
     * __typename is read first so the adapter can build matchShortDataFragment from the same JSON
     * object.
     */
    data class Match1(
        val __typename: String,
        val season: Season,
        val matchShortDataFragment: MatchShortDataFragment
    )

    data class Season(
        val tournament: Tournament
    )

    data class Tournament(
        val name: String?,
        val tag: Tag?
    )

    /**
     * As with Match1, __typename is read alongside the fragment fields that fill
     * tagTournamentInfoFragment.
     */
    data class Tag(
        val __typename: String,
        val tagTournamentInfoFragment: TagTournamentInfoFragment
    )

    data class Stat1(
        val minutesPlayed: Int?,
        val goalsScored: Int?,
        val assists: Int?
    )

    companion object {
        /**
         * Fragments follow the operation because MatchShortDataFragment uses
         * MatchTeamShortDataFragment, which in turn uses TagTeamInfoFragment. The \$ escapes keep
         * GraphQL variable names from becoming Kotlin string templates.
         */
        val DOCUMENT: String
            get() = "query GetPlayerStatisticsBySeasonId(\$id: ID!, \$seasonId: ID!, \$language: Language!) { stat { football { stat_player(id: \$id) { id fieldPosition matches(input: { seasonId: \$seasonId } ) { match { __typename season { tournament { name tag { __typename ...TagTournamentInfoFragment } } } ...MatchShortDataFragment } stat { minutesPlayed goalsScored assists } } } } } }  fragment TagTournamentInfoFragment on Tag { id hru title { defaultValue } logo { url } tabs(lang: \$language) statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchShortDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId bettingOdds { bookmaker { id name } hxa { h x a } } }"
    }
}
