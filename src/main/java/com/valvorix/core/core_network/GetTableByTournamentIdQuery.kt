/*
 * Models the request that fetches the standings of several seasons at once from their ids.
 * serializeVariables writes the id list as a JSON array, then language and tournamentId. The
 * response adapter decodes Data through season, standingsTable and standings, aliases of the
 * schema fields stat, football and stat_seasons. Each Standing holds __typename and a
 * TagSeasonsFragment. As a data class, the query compares the id list element by element along
 * with language and tournamentId.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTableByTournamentIdQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.TagSeasonsFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

/**
 * The standings of a tournament's seasons, one per id.
 */
data class GetTableByTournamentIdQuery(
    val id: List<String>,
    val language: Language,
    val tournamentId: String,
) : Query<GetTableByTournamentIdQuery.Data> {
    /**
     * The property id holds the season ids, while this function returns the operation id. Kotlin
     * keeps properties and functions apart, so both names coexist, and a bare id inside the class
     * body refers to the list.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        // The list is written as an array to match the [ID!]! type. For id = listOf("s1", "s2")
        // the variables read "id": ["s1","s2"], and an empty list still writes [] rather than
        // leaving the key out.
        writer.beginArray()
        id.forEach { writer.value(it) }
        writer.endArray()
        writer.name("language")
        LanguageTypeAdapter.toJson(writer, customScalarAdapters, language)
        // stat_seasons does not use tournamentId itself. The document passes it only as the season
        // argument of lastFiveSeason inside TagSeasonsFragment, so the form lines of all requested
        // seasons come from this one value.
        writer.name("tournamentId")
        writer.value(tournamentId)
    }

    override fun adapter(): Adapter<Data> = GetTableByTournamentIdQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    data class Data(val season: Season?) : Query.Data

    data class Season(val standingsTable: StandingsTable?)

    /**
     * Entries are not keyed by the requested ids. Each one identifies its season only through the
     * id field selected in TagSeasonsFragment.
     */
    data class StandingsTable(val standings: List<Standing>?)

    data class Standing(val __typename: String, val tagSeasonsFragment: TagSeasonsFragment)

    companion object {
        const val OPERATION_ID: String = "3cdaeb3a02d773366ae210b9dd716fe978f96b1fa1f076d03672df7326aa9b3b"

        /**
         * As in the single-season query, the document must define every fragment reached from
         * TagSeasonsFragment, since GraphQL needs each spread to be defined and each definition to
         * be used.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetTableByTournamentId(${'$'}id: [ID!]!, ${'$'}language: Language!, ${'$'}tournamentId: ID!) { season: stat { standingsTable: football { standings: stat_seasons(ids: ${'$'}id) { __typename ...TagSeasonsFragment } } } }  fragment TagTournamentInfoFragment on Tag { id hru title { defaultValue } logo { url } tabs(lang: ${'$'}language) statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment TableLineFragment on statTeamStandingLine { current_outcome rankChange played points rank groupName goalDiff goalsAgainst goalsFor win loss draw games: played wins: win draws: draw losses: loss score position legend: current_outcome group: groupName team { id name picture(format: KIT, productType: VALVORIX) { main } logo: picture(format: KIT, productType: VALVORIX) { url: main } logoDefault: picture(format: PNG, productType: VALVORIX) { ...LogoDefaultFragment } tag { __typename id name: hru logoFragment: logo { ...LogoRawFragment } ...TagTeamInfoFragment } } }  fragment LogoDefaultFragment on statPicture { url: main }  fragment LogoRawFragment on TagLogo { main { url } }  fragment LastMatchResultFragment on statLastForm { match { id } result }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchShortDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment TagSeasonsFragment on statSeason { id name shortName tournament { id name tag { __typename ...TagTournamentInfoFragment } } stages { endDate startDate name type includeStanding teamStandingFragment: teamStanding { away { __typename ...TableLineFragment lastRegularAwayMatches: team { fingerprint: lastFiveSeason(season: ${'$'}tournamentId, qualifier: AWAY) { __typename ...LastMatchResultFragment } } } home { __typename ...TableLineFragment lastRegularHomeMatches: team { fingerprint: lastFiveSeason(season: ${'$'}tournamentId, qualifier: HOME) { __typename ...LastMatchResultFragment } } } total { __typename ...TableLineFragment lastTotalMatches: team { lastFiveSeason(season: ${'$'}tournamentId) { __typename ...LastMatchResultFragment } } } } tree { pairs { id output round { name number: position secondStageRound: stageRound { startDate endDate } } value { __typename ...MatchShortDataFragment ... on statMatchSeries { items { __typename ...MatchShortDataFragment } } } } } } }"

        const val OPERATION_NAME: String = "GetTableByTournamentId"
    }
}
