/*
 * Describes one GraphQL query for a football match's broadcast screen, built on the Apollo Kotlin
 * runtime. The constructor fields are the query variables, which serializeVariables writes out
 * through the generated variables adapter. document() supplies the query text and its fragments,
 * and id() and name() supply identifiers for the request. The response is read back by the adapter
 * from adapter() into the nested Data tree declared below. That tree splits into match statistics,
 * the broadcast feed and a page value.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetMatchBroadcastInfoQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetMatchBroadcastInfoQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.BroadcastFragment2
import com.valvorix.core.core_network.fragment.CountryFragment
import com.valvorix.core.core_network.fragment.MatchTeamsFragment
import com.valvorix.core.core_network.fragment.TagSeasonsFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.StatSourceList

/**
 * Each constructor field matches one variable of the query. source defaults to Optional.Absent,
 * which leaves it out of the variables JSON, while Optional.Present(null) would send an explicit
 * null. The other three fields are always sent, because the query declares them as non-null types.
 */
public data class GetMatchBroadcastInfoQuery(
  public val id: String,
  public val source: Optional<StatSourceList?> = Optional.Absent,
  public val language: Language,
  public val tournamentId: String,
) : Query<GetMatchBroadcastInfoQuery.Data> {
    /**
     * Describes the response root as a field named data of the schema's Query type, so the runtime
     * can attach the parsed selections to it.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

  public override fun document(): String = QUERY_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // Serialization is handed to the generated variables adapter, which reads this instance's
    // fields. The trailing false is a fixed flag of that adapter's call.
    GetMatchBroadcastInfoQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes the response as a JSON
   * object.
   */
  public override fun adapter(): Adapter<Data> = GetMatchBroadcastInfoQuery_ResponseAdapter.Data.obj()

  /**
   * stat and broadcastQueries are non-null, so a response missing either fails to parse.
   * pageQueries may be null.
   */
  public data class Data(
    public val stat: Stat,
    public val broadcastQueries: BroadcastQueries,
    public val pageQueries: PageQueries?,
  ) : Query.Data

  public data class Stat(
    public val football: Football,
  )

  /**
   * stat_match is null when the server returns no match for the given id and source.
   */
  public data class Football(
    public val stat_match: Stat_match?,
  )

  /**
   * The document asks for currentMinute and venue twice with identical selections. GraphQL merges
   * such repeats, so each maps to one property here. status is filled from the aliased matchStatus
   * field.
   */
  public data class Stat_match(
    public val __typename: String,
    public val id: String,
    public val existsBroadcast: Boolean,
    public val isUserSubscribed: Boolean,
    public val scheduledAtStamp: Int,
    public val status: MatchStatus,
    public val periodId: StatPeriodId?,
    public val currentMinute: String,
    public val hadPenalties: Boolean,
    public val roundName: String,
    public val venue: Venue?,
    public val season: Season,
    public val matchTeams: MatchTeamsFragment,
  )

  public data class Venue(
    public val id: String,
    public val name: String,
    public val country: Country?,
    public val tag: Tag?,
  )

  /**
   * The query spreads CountryFragment here, so the fragment's fields are kept as a separate object
   * next to __typename rather than copied inline.
   */
  public data class Country(
    public val __typename: String,
    public val countryFragment: CountryFragment,
  )

  public data class Tag(
    public val id: String,
    public val logo: Logo?,
    public val title: Title,
  )

  /**
   * webp is typed Any because its scalar has no Kotlin mapping. The document requests it with
   * quality 85.
   */
  public data class Logo(
    public val webp: Any,
  )

  public data class Title(
    public val defaultValue: String?,
  )

  /**
   * The season's data, including standings and the playoff tree, comes only through
   * TagSeasonsFragment. That fragment is the only place that reads the tournamentId variable.
   */
  public data class Season(
    public val __typename: String,
    public val tagSeasonsFragment: TagSeasonsFragment,
  )

  /**
   * get is nullable, so a match without a broadcast still parses, with this field set to null.
   */
  public data class BroadcastQueries(
    public val get: Get?,
  )

  /**
   * The document spreads a fragment named BroadcastFragment, and its parsed form is the
   * BroadcastFragment2 class.
   */
  public data class Get(
    public val __typename: String,
    public val broadcastFragment: BroadcastFragment2,
  )

  /**
   * The query selects get with no sub-fields, so the server returns a scalar that is read here as
   * a String.
   */
  public data class PageQueries(
    public val get: String,
  )

  public companion object {
    // Returned by id() as this operation's identifier and sent as is.
    public const val OPERATION_ID: String =
        "481e966fe66f51fc8c3b1da26b54b01f150913032c72d9a13fd73d94fa3b2728"

    // Must match the operation name inside QUERY_DOCUMENT, since both go out with the request.
    public const val OPERATION_NAME: String = "GetMatchBroadcastInfo"

    // The getter builds the raw string again on every access. ${'$'} inserts a literal dollar
    // sign, because a bare $ in a Kotlin raw string would start a template. Every fragment spread
    // in the text has its definition in the same string, so the document can be sent on its own.
    // The language variable is used twice: as the page query's locale and as the tabs argument
    // inside TagTournamentInfoFragment.
    public val QUERY_DOCUMENT: String
      get() = """query GetMatchBroadcastInfo(${'$'}id: ID!, ${'$'}source: statSourceList, ${'$'}language: Language!, ${'$'}tournamentId: ID!) { stat { football { stat_match(id: ${'$'}id, source: ${'$'}source) { __typename id existsBroadcast isUserSubscribed scheduledAtStamp status: matchStatus periodId currentMinute hadPenalties currentMinute roundName venue { id name country { __typename ...CountryFragment } tag { id logo { webp(quality: 85) } title { defaultValue } } } season { __typename ...TagSeasonsFragment } venue { id name country { __typename ...CountryFragment } tag { id logo { webp(quality: 85) } title { defaultValue } } } ...MatchTeams } } } broadcastQueries { get(input: { matchID: ${'$'}id } ) { __typename ...BroadcastFragment } } pageQueries { get(input: { extra: { matchExtraInput: { id: ${'$'}id }  }  locale: ${'$'}language pageType: MATCH } ) } }  fragment CountryFragment on statCountry { id: code name image: picture(format: PNG, productType: VALVORIX) { url: main } }  fragment TagSeasonsFragment on statSeason { id name shortName tournament { id name tag { __typename ...TagTournamentInfoFragment } } stages { endDate startDate name type includeStanding teamStandingFragment: teamStanding { away { __typename ...TableLineFragment lastRegularAwayMatches: team { fingerprint: lastFiveSeason(season: ${'$'}tournamentId, qualifier: AWAY) { __typename ...LastMatchResultFragment } } } home { __typename ...TableLineFragment lastRegularHomeMatches: team { fingerprint: lastFiveSeason(season: ${'$'}tournamentId, qualifier: HOME) { __typename ...LastMatchResultFragment } } } total { __typename ...TableLineFragment lastTotalMatches: team { lastFiveSeason(season: ${'$'}tournamentId) { __typename ...LastMatchResultFragment } } } } tree { pairs { id output round { name number: position secondStageRound: stageRound { startDate endDate } } value { __typename ...MatchShortDataFragment ... on statMatchSeries { items { __typename ...MatchShortDataFragment } } } } } } }  fragment MatchTeams on statMatch { homeTeam: home { __typename ...LineUpFragment } awayTeam: away { __typename ...LineUpFragment } }  fragment BroadcastFragment on Broadcast { cursor messages { __typename ...BroadcastMessageFragment } updates { message { __typename ...BroadcastMessageFragment } messageID updateType: type } }  fragment TagTournamentInfoFragment on Tag { id hru slug: hru title { defaultValue localized: localizedTitle { text } } logo { url value: url } tabs(lang: ${'$'}language) statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }  fragment TableLineFragment on statTeamStandingLine { current_outcome rankChange played points rank groupName goalDiff goalsAgainst goalsFor win loss draw games: played wins: win draws: draw losses: loss score position legend: current_outcome group: groupName team { id name picture(format: KIT, productType: VALVORIX) { main } logo: picture(format: KIT, productType: VALVORIX) { url: main } logoDefault: picture(format: PNG, productType: VALVORIX) { ...LogoDefaultFragment } tag { __typename id name: hru logoFragment: logo { ...LogoRawFragment } ...TagTeamInfoFragment } } }  fragment LastMatchResultFragment on statLastForm { match { id } result }  fragment MatchShortDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment LineUpFragment on statTeamMatch { ...MatchTeamFragment formation: currentFormation { scheme: code lines: positionLine { players: items { number: jersey_number tag { identity { id shortName } } info: player { name position: fieldPosition lineUpName lineUpNumber captainMark profile { __typename ...PlayerFragment } } } } } statistics: stat { possession: ballPossession shotsOnTarget shotsOffTarget fouls cornerKicks foulKicks: freeKicks offsides goalKicks ownGoals penaltiesScored: penaltyScored missedPenalties: penaltiesMissed throwIns } lineUp: lineup { number: jersey_number position: type starting: lineupStarting player { __typename ...StatPlayerFragment } } coach: manager { __typename ...CoachFragment } }  fragment BroadcastMessageFragment on BroadcastMessage { id iconType matchStatus matchTime: minute image: picture { url size: meta { height width } } text title }  fragment LogoDefaultFragment on statPicture { url: main }  fragment LogoRawFragment on TagLogo { main { url } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchTeamFragment on statTeamMatch { score penalties: penaltyScore team { id name logo { url: main } logoDefault: logo { ...LogoDefaultFragment } tag { __typename id title: hru logoFragment: logo { ...LogoRawFragment } } formResults: lastFive { match { __typename ...MatchShortDataFragment } result } } }  fragment PlayerFragment on statPlayerProfile { avatar flag: nationalityFlag statObject: player { id } }  fragment StatPlayerFragment on statPlayer { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment CoachFragment on statManager { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } } } }"""
  }
}
