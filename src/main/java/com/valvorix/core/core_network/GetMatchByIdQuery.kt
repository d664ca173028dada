/*
 * Describes one GraphQL operation for Apollo Kotlin that loads a single football match by id,
 * together with its broadcast feed and a page string, and maps the JSON reply onto the nested data
 * classes below. The query instance carries the four variables, and Apollo calls
 * serializeVariables to write them. It then sends either the document text or the operation id,
 * and parses the reply with the adapter returned by adapter(). The nested classes mirror the
 * selection set path by path, and each fragment spread is held as a fragment class next to a
 * __typename field. All properties are read-only vals.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetMatchByIdQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetMatchByIdQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.BroadcastFragment2
import com.valvorix.core.core_network.fragment.CountryFragment
import com.valvorix.core.core_network.fragment.MatchEventsFragment
import com.valvorix.core.core_network.fragment.MatchShortDataFragment
import com.valvorix.core.core_network.fragment.MatchTeamsFragment
import com.valvorix.core.core_network.fragment.TagSeasonsFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.StatSourceList

/**
 * The id variable is sent as $id and reused in three places: the match lookup, the broadcast input
 * and the page input. Language fills both the page locale and the tabs argument inside
 * TagTournamentInfoFragment. TournamentId is read only by lastFiveSeason inside
 * TagSeasonsFragment, so it picks the season whose last-five form is returned for each standing
 * line. Source defaults to Absent, which Optional keeps distinct from Present(null), an explicit
 * null.
 */
data class GetMatchByIdQuery(
    val id: String,
    val source: Optional<StatSourceList?> = Optional.Absent,
    val language: Language,
    val tournamentId: String,
) : Query<GetMatchByIdQuery.Data> {
    /**
     * Describes the root of the reply as a field named data whose type is the schema's Query type,
     * the level at which Data begins.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    private val flag: Boolean = false

    /**
     * Writing is handed to the variables adapter, which reads id, source, language and
     * tournamentId from this instance; the trailing argument is passed as false.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        GetMatchByIdQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
    }

    /**
     * obj() wraps the Data adapter so that it reads the reply as a JSON object; everything nested
     * is decoded by the adapters it calls.
     */
    override fun adapter(): Adapter<Data> = GetMatchByIdQuery_ResponseAdapter.Data.obj()


    /**
     * The hash stands for this exact document text, and Apollo can send it in place of the full
     * text when persisted queries are used. It therefore has to stay in step with QUERY_DOCUMENT.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    /**
     * Must match the name after the query keyword in QUERY_DOCUMENT, GetMatchById.
     */
    override fun name(): String = OPERATION_NAME

    /**
     * Stat and broadcastQueries are declared non-null here, so a null at either path cannot be
     * represented, whereas pageQueries may be null.
     */
    data class Data(val stat: Stat, val broadcastQueries: BroadcastQueries, val pageQueries: PageQueries?) : Query.Data

    data class Stat(val football: Football)

    /**
     * Stat_match is nullable, so a reply in which stat_match comes back null still parses, with
     * the match absent.
     */
    data class Football(
        val stat_match: Stat_match?,
    )

    /**
     * Status holds the value of the field aliased as status: matchStatus. MatchTeams and
     * matchEvents hold the MatchTeams and MatchEvents spreads, read from the same statMatch object
     * rather than from a nested field. Versus comes from the versus(last: 20) selection.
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
        val referees: List<Referee>?,
        val versus: Versus?,
        val coverageLevel: Int,
        val matchTeams: MatchTeamsFragment,
        val matchEvents: MatchEventsFragment,
    )

    data class Venue(
        val id: String,
        val name: String,
        val country: Country?,
        val tag: Tag?,
    )

    /**
     * The __typename is selected alongside the spread, so the CountryFragment, which is declared
     * on statCountry, is decoded from this same object.
     */
    data class Country(
        val __typename: String,
        val countryFragment: CountryFragment,
    )

    data class Tag(
        val id: String,
        val logo: Logo?,
        val title: Title,
    )

    /**
     * Selected as webp(quality: 85) and kept as Any, so a caller has to cast it to whatever type
     * the scalar adapter produced.
     */
    data class Logo(
        val webp: Any,
    )

    data class Title(
        val defaultValue: String?,
    )

    data class Season(
        val __typename: String,
        val tagSeasonsFragment: TagSeasonsFragment,
    )

    data class Referee(
        val id: String,
        val name: String,
        val type: String,
        val tag: Tag1?,
    )

    /**
     * This has the same shape as Tag but is a separate class because it is selected under referees
     * rather than under venue. Values of the two classes cannot be used in place of each other.
     */
    data class Tag1(
        val id: String,
        val logo: Logo1?,
        val title: Title1,
    )

    data class Logo1(
        val webp: Any,
    )

    data class Title1(
        val defaultValue: String?,
    )

    /**
     * Both parts are optional: matches may be null even when stat is present, and the other way
     * round.
     */
    data class Versus(
        val matches: List<Match>?,
        val stat: Stat1?,
    )

    data class Match(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment,
    )

    /**
     * These are plain integer counts taken from the stat block of versus(last: 20).
     */
    data class Stat1(
        val draw: Int,
        val loss: Int,
        val matches: Int,
        val win: Int,
    )

    /**
     * The get field takes input: { matchID: $id }, so it is keyed by the same id as stat_match.
     */
    data class BroadcastQueries(
        val get: Get?,
    )

    /**
     * The BroadcastFragment spread in the document is decoded into the BroadcastFragment2 class.
     */
    data class Get(
        val __typename: String,
        val broadcastFragment: BroadcastFragment2,
    )

    /**
     * Get is a scalar read as a String. It comes from a call built from $id as matchExtraInput,
     * $language as locale and pageType MATCH.
     */
    data class PageQueries(
        val get: String,
    )

    companion object {
        private const val OPERATION_ID: String = "6ad679466d02f9ab1f846c1d3aa17672f96de5855891688c8559062faff35fd8"
        private const val OPERATION_NAME: String = "GetMatchById"
        /**
         * A getter that rebuilds the string on each access. ${'$'} and \$ both emit a literal
         * dollar sign, because a bare $ would start a Kotlin string template. Every fragment
         * spread used in the operation, including those nested in other fragments, needs its
         * definition in this same string, since GraphQL rejects a document that references an
         * undefined fragment.
         */
        val QUERY_DOCUMENT: String
            get() = "query GetMatchById(${'$'}id: ID!, ${'$'}source: statSourceList, ${'$'}language: Language!, ${'$'}tournamentId: ID!) { stat { football { stat_match(id: ${'$'}id, source: ${'$'}source) { __typename id existsBroadcast scheduledAtStamp status: matchStatus periodId currentMinute hadPenalties isUserSubscribed currentMinute attendance roundName venue { id name country { __typename ...CountryFragment } tag { id logo { webp(quality: 85) } title { defaultValue } } } season { __typename ...TagSeasonsFragment } ...MatchTeams ...MatchEvents referees { id name type tag { id logo { webp(quality: 85) } title { defaultValue } } } versus(last: 20) { matches { __typename ...MatchShortDataFragment } stat { draw loss matches win } } coverageLevel } } } broadcastQueries { get(input: { matchID: ${'$'}id } ) { __typename ...BroadcastFragment } } pageQueries { get(input: { extra: { matchExtraInput: { id: ${'$'}id }  }  locale: ${'$'}language pageType: MATCH } ) } }  fragment CountryFragment on statCountry { id: code name image: picture(format: PNG, productType: VALVORIX) { url: main } }  fragment TagSeasonsFragment on statSeason { id name shortName tournament { id name tag { __typename ...TagTournamentInfoFragment } } stages { endDate startDate name type includeStanding teamStandingFragment: teamStanding { away { __typename ...TableLineFragment lastRegularAwayMatches: team { fingerprint: lastFiveSeason(season: ${'$'}tournamentId, qualifier: AWAY) { __typename ...LastMatchResultFragment } } } home { __typename ...TableLineFragment lastRegularHomeMatches: team { fingerprint: lastFiveSeason(season: ${'$'}tournamentId, qualifier: HOME) { __typename ...LastMatchResultFragment } } } total { __typename ...TableLineFragment lastTotalMatches: team { lastFiveSeason(season: ${'$'}tournamentId) { __typename ...LastMatchResultFragment } } } } tree { pairs { id output round { name number: position secondStageRound: stageRound { startDate endDate } } value { __typename ...MatchShortDataFragment ... on statMatchSeries { items { __typename ...MatchShortDataFragment } } } } } } }  fragment MatchTeams on statMatch { homeTeam: home { __typename ...LineUpFragment } awayTeam: away { __typename ...LineUpFragment } }  fragment MatchEvents on statMatch { events { type data: value { __typename ... on statRedCard { __typename ...RedCardFragment } ... on statYellowCard { __typename ...YellowCardFragment } ... on statYellowRedCard { __typename ...YellowRedCardFragment } ... on statScoreChange { __typename ...ScoreChangeFragment } ... on statSubstitution { __typename ...SubstitutionFragment } ... on statPenaltyShootout { __typename ...PenaltyShootoutFragment } ... on statInjury { player { __typename ...StatPlayerFragment } team minute: matchTime } } } }  fragment MatchShortDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment BroadcastFragment on Broadcast { cursor messages { __typename ...BroadcastMessageFragment } updates { message { __typename ...BroadcastMessageFragment } messageID updateType: type } }  fragment TagTournamentInfoFragment on Tag { id hru slug: hru title { defaultValue localized: localizedTitle { text } } logo { url value: url } tabs(lang: \$language) statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }  fragment TableLineFragment on statTeamStandingLine { current_outcome rankChange played points rank groupName goalDiff goalsAgainst goalsFor win loss draw games: played wins: win draws: draw losses: loss score position legend: current_outcome group: groupName team { id name picture(format: KIT, productType: VALVORIX) { main } logo: picture(format: KIT, productType: VALVORIX) { url: main } logoDefault: picture(format: PNG, productType: VALVORIX) { ...LogoDefaultFragment } tag { __typename id name: hru logoFragment: logo { ...LogoRawFragment } ...TagTeamInfoFragment } } }  fragment LastMatchResultFragment on statLastForm { match { id } result }  fragment LineUpFragment on statTeamMatch { ...MatchTeamFragment formation: currentFormation { scheme: code lines: positionLine { players: items { number: jersey_number tag { identity { id shortName } } info: player { name position: fieldPosition lineUpName lineUpNumber captainMark profile { __typename ...PlayerFragment } } } } } statistics: stat { possession: ballPossession shotsOnTarget shotsOffTarget fouls cornerKicks foulKicks: freeKicks offsides goalKicks ownGoals penaltiesScored: penaltyScored missedPenalties: penaltiesMissed throwIns } lineUp: lineup { number: jersey_number position: type starting: lineupStarting player { __typename ...StatPlayerFragment } } coach: manager { __typename ...CoachFragment } }  fragment RedCardFragment on statRedCard { player { __typename ...StatPlayerFragment } team minute: matchTime }  fragment YellowCardFragment on statYellowCard { player { __typename ...StatPlayerFragment } team minute: matchTime }  fragment YellowRedCardFragment on statYellowRedCard { player { __typename ...StatPlayerFragment } team minute: matchTime }  fragment ScoreChangeFragment on statScoreChange { assistant: assist { __typename ...StatPlayerFragment } player: goalScorer { __typename ...StatPlayerFragment } team minute: matchTime addedTime: stoppageMin type: methodScore }  fragment SubstitutionFragment on statSubstitution { playerOut { __typename ...StatPlayerFragment } playerIn { __typename ...StatPlayerFragment } team minute: matchTime }  fragment PenaltyShootoutFragment on statPenaltyShootout { player { __typename ...StatPlayerFragment } status team minute: matchTime }  fragment StatPlayerFragment on statPlayer { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment BroadcastMessageFragment on BroadcastMessage { id iconType matchStatus matchTime: minute image: picture { url size: meta { height width } } text title }  fragment LogoDefaultFragment on statPicture { url: main }  fragment LogoRawFragment on TagLogo { main { url } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamFragment on statTeamMatch { score penalties: penaltyScore team { id name logo { url: main } logoDefault: logo { ...LogoDefaultFragment } tag { __typename id title: hru logoFragment: logo { ...LogoRawFragment } } formResults: lastFive { match { __typename ...MatchShortDataFragment } result } } }  fragment PlayerFragment on statPlayerProfile { avatar flag: nationalityFlag statObject: player { id } }  fragment CoachFragment on statManager { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } } } }"
    }
}
