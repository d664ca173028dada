/*
 * Describes a GraphQL query for the Apollo runtime that fetches one football match by id, with its
 * season standings and bracket, the home and away team ids and the venue country. The constructor
 * holds the four variables, which serializeVariables passes to GetTableByMatchIdQueryAdapter for
 * the request, while adapter() returns the parser that builds Data from the response. The nested
 * data classes mirror the selection set in document, from Data through Stat and Football down to
 * Stat_match, so changing the query text means changing these classes and both adapters together.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTableByMatchIdDataAdapter
import com.valvorix.core.core_network.adapter.GetTableByMatchIdQueryAdapter
import com.valvorix.core.core_network.fragment.TagSeasonsFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.StatSourceList

/**
 * matchId and source are the arguments of stat_match. language is used only inside
 * TagTournamentInfoFragment as tabs(lang:), and tournamentId only as the season argument of
 * lastFiveSeason in TagSeasonsFragment. source is Optional, so it can be left out of the
 * variables, which is not the same as sending an explicit null.
 */
data class GetTableByMatchIdQuery(
    val matchId: String,
    val source: Optional<StatSourceList?>,
    val language: Language,
    val tournamentId: String,
) : Query<GetTableByMatchIdQuery.Data> {
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()


    /**
     * The identifier is a fixed literal, so editing document leaves it unchanged.
     */
    override fun id(): String = "78aa0490247e53097f1e5b90e3ddee6821c2df0ce796a40c2034fb3066c655f6"
    override fun name(): String = "GetTableByMatchId"
    override fun adapter(): Adapter<Data> = GetTableByMatchIdDataAdapter.obj()

    data class Data(val stat: Stat) : Query.Data

    /**
     * home, away and venue are nullable, so a match without a known team or venue still parses.
     * season is required.
     */
    data class Stat_match(
        val id: String,
        val isUserSubscribed: Boolean,
        val season: Season,
        val home: Home?,
        val away: Away?,
        val venue: Venue?,
    )

    private var skipped: Boolean = false

    override fun document(): String = document


    /**
     * __typename is requested before TagSeasonsFragment is spread. The fragment's fields are read
     * into tagSeasonsFragment rather than into Season itself.
     */
    data class Season(
        val __typename: String,
        val tagSeasonsFragment: TagSeasonsFragment,
    )

    data class Venue(
        val country: Country?,
    )

    data class Home(
        val team: Team?,
    )

    data class Stat(
        val football: Football,
    )

    data class Country(
        val name: String,
    )

    /**
     * stat_match is nullable, so callers must handle a successful response that holds no match.
     */
    data class Football(
        val stat_match: Stat_match?,
    )

    data class Away(
        val team: Team1?,
    )

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetTableByMatchIdQueryAdapter.serializeVariables(writer, this, customScalarAdapters, false)
    }

    data class Team(
        val id: String,
    )

    /**
     * Team and Team1 have the same single id field but are separate types, one for home and one
     * for away, so they cannot be used in place of each other.
     */
    data class Team1(
        val id: String,
    )

    companion object {
        /**
         * ${'$'} yields a literal dollar sign, so GraphQL variable names are not read as Kotlin
         * string templates. TagSeasonsFragment spreads TableLineFragment, LastMatchResultFragment
         * and MatchShortDataFragment, which spread further fragments, so every fragment that is
         * used must be defined once in this string.
         */
        val document: String = "query GetTableByMatchId(${'$'}matchId: ID!, ${'$'}source: statSourceList, ${'$'}language: Language!, ${'$'}tournamentId: ID!) { stat { football { stat_match(id: ${'$'}matchId, source: ${'$'}source) { id isUserSubscribed season { __typename ...TagSeasonsFragment } home { team { id } } away { team { id } } venue { country { name } } } } } }  fragment TagTournamentInfoFragment on Tag { id hru title { defaultValue } logo { url } tabs(lang: ${'$'}language) statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment TableLineFragment on statTeamStandingLine { current_outcome rankChange played points rank groupName goalDiff goalsAgainst goalsFor win loss draw games: played wins: win draws: draw losses: loss score position legend: current_outcome group: groupName team { id name picture(format: KIT, productType: VALVORIX) { main } logo: picture(format: KIT, productType: VALVORIX) { url: main } logoDefault: picture(format: PNG, productType: VALVORIX) { ...LogoDefaultFragment } tag { __typename id name: hru logoFragment: logo { ...LogoRawFragment } ...TagTeamInfoFragment } } }  fragment LogoDefaultFragment on statPicture { url: main }  fragment LogoRawFragment on TagLogo { main { url } }  fragment LastMatchResultFragment on statLastForm { match { id } result }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchShortDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment TagSeasonsFragment on statSeason { id name shortName tournament { id name tag { __typename ...TagTournamentInfoFragment } } stages { endDate startDate name type includeStanding teamStandingFragment: teamStanding { away { __typename ...TableLineFragment lastRegularAwayMatches: team { fingerprint: lastFiveSeason(season: ${'$'}tournamentId, qualifier: AWAY) { __typename ...LastMatchResultFragment } } } home { __typename ...TableLineFragment lastRegularHomeMatches: team { fingerprint: lastFiveSeason(season: ${'$'}tournamentId, qualifier: HOME) { __typename ...LastMatchResultFragment } } } total { __typename ...TableLineFragment lastTotalMatches: team { lastFiveSeason(season: ${'$'}tournamentId) { __typename ...LastMatchResultFragment } } } } tree { pairs { id output round { name number: position secondStageRound: stageRound { startDate endDate } } value { __typename ...MatchShortDataFragment ... on statMatchSeries { items { __typename ...MatchShortDataFragment } } } } } } }"
    }
}
