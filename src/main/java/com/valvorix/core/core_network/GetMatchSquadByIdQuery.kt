package com.valvorix.core.core_network

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.valvorix.core.core_network.adapter.GetMatchSquadByIdQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetMatchSquadByIdQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.CountryFragment
import com.valvorix.core.core_network.fragment.MatchEventsFragment
import com.valvorix.core.core_network.fragment.MatchTeamsFragment
import com.valvorix.core.core_network.fragment.TagSeasonsFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.StatSourceList

/**
 * Query for one football match's squad data plus the page-query payload for the match page. The
 * four properties fill the variables of the document string; source is the only nullable variable
 * there ($source: statSourceList has no "!").
 */
data class GetMatchSquadByIdQuery(
    val id: String,
    val source: Optional<StatSourceList?>,
    val language: Language,
    val tournamentId: String,
) : Query<GetMatchSquadByIdQuery.Data> {
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()


    /**
     * Always false, so c() always reports false; nothing in this class ever changes it.
     */
    private val executed = false


    override fun adapter() = GetMatchSquadByIdQuery_ResponseAdapter.Data.obj()

    /**
     * Writes id, source, language and tournamentId as JSON variables; their names must match the
     * $-variables declared in the document string.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        GetMatchSquadByIdQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)

    /**
     * The document is built from one getter on the companion, so every call returns the same text
     * without per-instance state.
     */
    override fun document() = QueryDocument.document

    override fun name() = "GetMatchSquadById"

    /**
     * Hash identifying this exact document text; editing the query string without regenerating
     * this value makes the two disagree.
     */
    override fun id() = "ad92148daf0d4dc23dfeafdd748902ddd42d5553c124adc83feabe687f899d05"

    data class Logo(
        val webp: Any
    )

    companion object QueryDocument {

        /**
         * $tournamentId is used only inside TagSeasonsFragment, as the season argument of
         * lastFiveSeason, so the home, away and total last-five rows are scoped to it. $language
         * feeds both the page-query locale and the tournament tag tabs. The currentMinute field is
         * requested twice in stat_match; GraphQL merges identical fields, so one value comes back.
         */
        val document: String
            get() = "query GetMatchSquadById(\$id: ID!, \$source: statSourceList, \$language: Language!, \$tournamentId: ID!) { stat { football { stat_match(id: \$id, source: \$source) { __typename id existsBroadcast scheduledAtStamp status: matchStatus periodId currentMinute hadPenalties isUserSubscribed currentMinute attendance roundName venue { id name country { __typename ...CountryFragment } tag { id logo { webp(quality: 85) } title { defaultValue } } } ...MatchTeams ...MatchEvents season { __typename ...TagSeasonsFragment } } } } pageQueries { get(input: { extra: { matchExtraInput: { id: \$id }  }  locale: \$language pageType: MATCH } ) } }  fragment CountryFragment on statCountry { id: code name image: picture(format: PNG, productType: VALVORIX) { url: main } }  fragment MatchTeams on statMatch { homeTeam: home { __typename ...LineUpFragment } awayTeam: away { __typename ...LineUpFragment } }  fragment MatchEvents on statMatch { events { type data: value { __typename ... on statRedCard { __typename ...RedCardFragment } ... on statYellowCard { __typename ...YellowCardFragment } ... on statYellowRedCard { __typename ...YellowRedCardFragment } ... on statScoreChange { __typename ...ScoreChangeFragment } ... on statSubstitution { __typename ...SubstitutionFragment } ... on statPenaltyShootout { __typename ...PenaltyShootoutFragment } ... on statInjury { player { __typename ...StatPlayerFragment } team minute: matchTime } } } }  fragment TagSeasonsFragment on statSeason { id name shortName tournament { id name tag { __typename ...TagTournamentInfoFragment } } stages { endDate startDate name type includeStanding teamStandingFragment: teamStanding { away { __typename ...TableLineFragment lastRegularAwayMatches: team { fingerprint: lastFiveSeason(season: ${'$'}tournamentId, qualifier: AWAY) { __typename ...LastMatchResultFragment } } } home { __typename ...TableLineFragment lastRegularHomeMatches: team { fingerprint: lastFiveSeason(season: ${'$'}tournamentId, qualifier: HOME) { __typename ...LastMatchResultFragment } } } total { __typename ...TableLineFragment lastTotalMatches: team { lastFiveSeason(season: ${'$'}tournamentId) { __typename ...LastMatchResultFragment } } } } tree { pairs { id output round { name number: position secondStageRound: stageRound { startDate endDate } } value { __typename ...MatchShortDataFragment ... on statMatchSeries { items { __typename ...MatchShortDataFragment } } } } } } }  fragment LineUpFragment on statTeamMatch { ...MatchTeamFragment formation: currentFormation { scheme: code lines: positionLine { players: items { number: jersey_number tag { identity { id shortName } } info: player { name position: fieldPosition lineUpName lineUpNumber captainMark profile { __typename ...PlayerFragment } } } } } statistics: stat { possession: ballPossession shotsOnTarget shotsOffTarget fouls cornerKicks foulKicks: freeKicks offsides goalKicks ownGoals penaltiesScored: penaltyScored missedPenalties: penaltiesMissed throwIns } lineUp: lineup { number: jersey_number position: type starting: lineupStarting player { __typename ...StatPlayerFragment } } coach: manager { __typename ...CoachFragment } }  fragment RedCardFragment on statRedCard { player { __typename ...StatPlayerFragment } team minute: matchTime }  fragment YellowCardFragment on statYellowCard { player { __typename ...StatPlayerFragment } team minute: matchTime }  fragment YellowRedCardFragment on statYellowRedCard { player { __typename ...StatPlayerFragment } team minute: matchTime }  fragment ScoreChangeFragment on statScoreChange { assistant: assist { __typename ...StatPlayerFragment } player: goalScorer { __typename ...StatPlayerFragment } team minute: matchTime addedTime: stoppageMin type: methodScore }  fragment SubstitutionFragment on statSubstitution { playerOut { __typename ...StatPlayerFragment } playerIn { __typename ...StatPlayerFragment } team minute: matchTime }  fragment PenaltyShootoutFragment on statPenaltyShootout { player { __typename ...StatPlayerFragment } status team minute: matchTime }  fragment StatPlayerFragment on statPlayer { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment TagTournamentInfoFragment on Tag { id hru slug: hru title { defaultValue localized: localizedTitle { text } } logo { url value: url } tabs(lang: \$language) statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }  fragment TableLineFragment on statTeamStandingLine { current_outcome rankChange played points rank groupName goalDiff goalsAgainst goalsFor win loss draw games: played wins: win draws: draw losses: loss score position legend: current_outcome group: groupName team { id name picture(format: KIT, productType: VALVORIX) { main } logo: picture(format: KIT, productType: VALVORIX) { url: main } logoDefault: picture(format: PNG, productType: VALVORIX) { ...LogoDefaultFragment } tag { __typename id name: hru logoFragment: logo { ...LogoRawFragment } ...TagTeamInfoFragment } } }  fragment LastMatchResultFragment on statLastForm { match { id } result }  fragment MatchShortDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchTeamFragment on statTeamMatch { score penalties: penaltyScore team { id name logo { url: main } logoDefault: logo { ...LogoDefaultFragment } tag { __typename id title: hru logoFragment: logo { ...LogoRawFragment } } formResults: lastFive { match { __typename ...MatchShortDataFragment } result } } }  fragment PlayerFragment on statPlayerProfile { avatar flag: nationalityFlag statObject: player { id } }  fragment CoachFragment on statManager { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } } } }  fragment LogoDefaultFragment on statPicture { url: main }  fragment LogoRawFragment on TagLogo { main { url } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }"
    }

    /**
     * Venue is optional on the match, and each of its country and tag may be absent as well.
     */
    data class Venue(
        val id: String,
        val name: String,
        val country: Country?,
        val tag: Tag?
    )

    /**
     * Carries the __typename alongside the spread fragment so the CountryFragment fields can be
     * read through one wrapper.
     */
    data class Country(
        val __typename: String,
        val countryFragment: CountryFragment
    )

    /**
     * Root of the response: stat is required, while pageQueries may be null.
     */
    data class Data(
        val stat: Stat,
        val pageQueries: PageQueries?
    ) : Query.Data

    data class Title(
        val defaultValue: String?
    )

    /**
     * The "status" property holds the matchStatus field through the alias in the document.
     * matchTeams and matchEvents hold the MatchTeams and MatchEvents fragment spreads rather than
     * plain fields.
     */
    data class Stat_match(
        val __typename: String,
        val id: String,
        val existsBroadcast: Boolean,
        val scheduledAtStamp: Int,
        val status: MatchStatus,
        val periodId: StatPeriodId?,
        val currentMinute: String,
        val hadPenalties: Boolean,
        val isUserSubscribed: Boolean,
        val attendance: Int,
        val roundName: String,
        val venue: Venue?,
        val season: Season,
        val matchTeams: MatchTeamsFragment,
        val matchEvents: MatchEventsFragment
    )

    /**
     * The whole result of pageQueries.get arrives as one String.
     */
    data class PageQueries(
        val get: String
    )

    /**
     * A null stat_match means no match was returned for the given id and source.
     */
    data class Football(
        val stat_match: Stat_match?
    )

    /**
     * Tag logo is requested as webp at quality 85; Logo.webp is untyped (Any).
     */
    data class Tag(
        val id: String,
        val logo: Logo?,
        val title: Title
    )

    data class Stat(
        val football: Football
    )

    data class Season(
        val __typename: String,
        val tagSeasonsFragment: TagSeasonsFragment
    )
}
