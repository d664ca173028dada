/*
 * Models the request for the standings of a single season and the typed path down to them.
 * serializeVariables writes four variables in the order season, seasonId, tournamentId, language.
 * The reply is decoded into Data along tournament, season, standingsTable, rows and standings,
 * which are aliases of the schema fields stat, football, stat_tournament, seasons and stat_season.
 * As a data class, the query's equality covers all four constructor values.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTableBySeasonIdQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.TagSeasonsFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

/**
 * The standings of one season of a tournament.
 */
data class GetTableBySeasonIdQuery(
    val season: String,
    val seasonId: String,
    val tournamentId: String,
    val language: Language,
) : Query<GetTableBySeasonIdQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The keys written here must match the variable names in the document exactly. tournamentId
     * feeds both stat_tournament(id:) and, inside TagSeasonsFragment, lastFiveSeason(season:), so
     * the same value reaches the form lines of every table row.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("season")
        writer.value(season)
        writer.name("seasonId")
        writer.value(seasonId)
        writer.name("tournamentId")
        writer.value(tournamentId)
        writer.name("language")
        // language is used only by tabs(lang:) in TagTournamentInfoFragment. It still has to be
        // sent, because the document declares it as non-null.
        LanguageTypeAdapter.toJson(writer, customScalarAdapters, language)
    }

    override fun adapter(): Adapter<Data> = GetTableBySeasonIdQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * Every level is nullable. Reaching the first fragment therefore goes
     * data.tournament?.season?.standingsTable?.rows?.firstOrNull()?.standings?.firstOrNull()?.tagSeasonsFragment,
     * and any missing level yields null.
     */
    data class Data(val tournament: Tournament?) : Query.Data

    data class Tournament(val season: Season?)

    data class Season(val standingsTable: StandingsTable?)

    data class StandingsTable(val rows: List<Row>?)

    data class Row(val standings: List<Standing>?)

    /**
     * __typename is kept beside the fragment because the document selects __typename together with
     * the fragment spread on the same object.
     */
    data class Standing(val __typename: String, val tagSeasonsFragment: TagSeasonsFragment)

    companion object {
        const val OPERATION_ID: String = "ec64a72469c5119d62b9991e24fce3b104f85c162f9b871a4968387a962871be"

        /**
         * The document lists every fragment that TagSeasonsFragment reaches, directly or through
         * other fragments. GraphQL rejects a request whose spreads name an undefined fragment, and
         * also one that defines a fragment nobody uses, so editing a fragment here means keeping
         * that set closed. The ${'$'} form writes a literal dollar sign without starting a Kotlin
         * template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetTableBySeasonId(${'$'}season: String!, ${'$'}seasonId: ID!, ${'$'}tournamentId: ID!, ${'$'}language: Language!) { tournament: stat { season: football { standingsTable: stat_tournament(id: ${'$'}tournamentId) { rows: seasons(name: ${'$'}season) { standings: stat_season(id: ${'$'}seasonId) { __typename ...TagSeasonsFragment } } } } } }  fragment TagTournamentInfoFragment on Tag { id hru title { defaultValue } logo { url } tabs(lang: ${'$'}language) statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment TableLineFragment on statTeamStandingLine { current_outcome rankChange played points rank groupName goalDiff goalsAgainst goalsFor win loss draw games: played wins: win draws: draw losses: loss score position legend: current_outcome group: groupName team { id name picture(format: KIT, productType: VALVORIX) { main } logo: picture(format: KIT, productType: VALVORIX) { url: main } logoDefault: picture(format: PNG, productType: VALVORIX) { ...LogoDefaultFragment } tag { __typename id name: hru logoFragment: logo { ...LogoRawFragment } ...TagTeamInfoFragment } } }  fragment LogoDefaultFragment on statPicture { url: main }  fragment LogoRawFragment on TagLogo { main { url } }  fragment LastMatchResultFragment on statLastForm { match { id } result }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchShortDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment TagSeasonsFragment on statSeason { id name shortName tournament { id name tag { __typename ...TagTournamentInfoFragment } } stages { endDate startDate name type includeStanding teamStandingFragment: teamStanding { away { __typename ...TableLineFragment lastRegularAwayMatches: team { fingerprint: lastFiveSeason(season: ${'$'}tournamentId, qualifier: AWAY) { __typename ...LastMatchResultFragment } } } home { __typename ...TableLineFragment lastRegularHomeMatches: team { fingerprint: lastFiveSeason(season: ${'$'}tournamentId, qualifier: HOME) { __typename ...LastMatchResultFragment } } } total { __typename ...TableLineFragment lastTotalMatches: team { lastFiveSeason(season: ${'$'}tournamentId) { __typename ...LastMatchResultFragment } } } } tree { pairs { id output round { name number: position secondStageRound: stageRound { startDate endDate } } value { __typename ...MatchShortDataFragment ... on statMatchSeries { items { __typename ...MatchShortDataFragment } } } } } } }"

        const val OPERATION_NAME: String = "GetTableBySeasonId"
    }
}
