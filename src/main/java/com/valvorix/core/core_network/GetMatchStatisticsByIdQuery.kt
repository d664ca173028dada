/*
 * Describes a GraphQL query that fetches one football match's statistics by match id, with an
 * optional statistics source and a required language. One string holds the operation and every
 * fragment it spreads. The response adapter parses the reply into the nested classes below, down
 * to Stat_match. Stat_match keeps the match's own scalars and also holds the data from the
 * MatchTeams and MatchEvents fragments as typed fragment objects. Variables are written by a
 * separate adapter, and equality and hashing cover all three variables.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetMatchStatisticsByIdVariablesAdapter
import com.valvorix.core.core_network.adapter.StatContainerAdapter
import com.valvorix.core.core_network.fragment.MatchEventsFragment
import com.valvorix.core.core_network.fragment.MatchShortDataFragment
import com.valvorix.core.core_network.fragment.MatchTeamsFragment
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.StatSourceList

/**
 * source defaults to Optional.Absent, which is distinct from Optional.Present(null). language is
 * required because TagTournamentInfoFragment passes it as the lang argument of tabs.
 */
class GetMatchStatisticsByIdQuery(
    val id: String,
    val source: Optional<StatSourceList?> = Optional.Absent,
    val language: Language,
) : Query<GetMatchStatisticsByIdQuery.Data> {
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type).build()

    /**
     * The adapter is StatContainerAdapter rather than one named after this query, but it must
     * still produce this query's Data.
     */
    override fun adapter(): Adapter<Data> = StatContainerAdapter.obj()

    companion object {
        // The string is the operation followed by each fragment it uses, including nested ones
        // such as LineUpFragment, StatPlayerFragment and LogoRawFragment. Fragment spreads are
        // resolved by name inside this single string, so a spread whose definition is removed
        // makes the document invalid. Aliases such as homeTeam: home and minute: matchTime rename
        // the fields that appear in the returned JSON.
        val OPERATION_DOCUMENT: String =
            "query GetMatchStatisticsById(\$id: ID!, \$source: statSourceList, \$language: Language!) { stat { football { stat_match(id: \$id, source: \$source) { __typename id isUserSubscribed season { name tournament { name tag { __typename ...TagTournamentInfoFragment } } } ...MatchTeams ...MatchEvents versus(last: 20) { matches { __typename ...MatchShortDataFragment } stat { draw loss matches win } } coverageLevel } } } }  fragment TagTournamentInfoFragment on Tag { id hru slug: hru title { defaultValue localized: localizedTitle { text } } logo { url value: url } tabs(lang: \$language) statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeams on statMatch { homeTeam: home { __typename ...LineUpFragment } awayTeam: away { __typename ...LineUpFragment } }  fragment MatchEvents on statMatch { events { type data: value { __typename ... on statRedCard { __typename ...RedCardFragment } ... on statYellowCard { __typename ...YellowCardFragment } ... on statYellowRedCard { __typename ...YellowRedCardFragment } ... on statScoreChange { __typename ...ScoreChangeFragment } ... on statSubstitution { __typename ...SubstitutionFragment } ... on statPenaltyShootout { __typename ...PenaltyShootoutFragment } ... on statInjury { player { __typename ...StatPlayerFragment } team minute: matchTime } } } }  fragment MatchShortDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment LineUpFragment on statTeamMatch { ...MatchTeamFragment formation: currentFormation { scheme: code lines: positionLine { players: items { number: jersey_number tag { identity { id shortName } } info: player { name position: fieldPosition lineUpName lineUpNumber captainMark profile { __typename ...PlayerFragment } } } } } statistics: stat { possession: ballPossession shotsOnTarget shotsOffTarget fouls cornerKicks foulKicks: freeKicks offsides goalKicks ownGoals penaltiesScored: penaltyScored missedPenalties: penaltiesMissed throwIns } lineUp: lineup { number: jersey_number position: type starting: lineupStarting player { __typename ...StatPlayerFragment } } coach: manager { __typename ...CoachFragment } }  fragment RedCardFragment on statRedCard { player { __typename ...StatPlayerFragment } team minute: matchTime }  fragment YellowCardFragment on statYellowCard { player { __typename ...StatPlayerFragment } team minute: matchTime }  fragment YellowRedCardFragment on statYellowRedCard { player { __typename ...StatPlayerFragment } team minute: matchTime }  fragment ScoreChangeFragment on statScoreChange { assistant: assist { __typename ...StatPlayerFragment } player: goalScorer { __typename ...StatPlayerFragment } team minute: matchTime addedTime: stoppageMin type: methodScore }  fragment SubstitutionFragment on statSubstitution { playerOut { __typename ...StatPlayerFragment } playerIn { __typename ...StatPlayerFragment } team minute: matchTime }  fragment PenaltyShootoutFragment on statPenaltyShootout { player { __typename ...StatPlayerFragment } status team minute: matchTime }  fragment StatPlayerFragment on statPlayer { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchTeamFragment on statTeamMatch { score penalties: penaltyScore team { id name logo { url: main } logoDefault: logo { ...LogoDefaultFragment } tag { __typename id title: hru logoFragment: logo { ...LogoRawFragment } } formResults: lastFive { match { __typename ...MatchShortDataFragment } result } } }  fragment PlayerFragment on statPlayerProfile { avatar flag: nationalityFlag statObject: player { id } }  fragment CoachFragment on statManager { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment LogoDefaultFragment on statPicture { url: main }  fragment LogoRawFragment on TagLogo { main { url } }"

        val OPERATION_ID: String =
            "eb5c786c8da559a5f0b161a088f33bc0fba2f0cf2b5eb16edb4da20378244639"

        val OPERATION_NAME: String = "GetMatchStatisticsById"
    }

    private val isOptimistic: Boolean = false

    override fun document(): String = OPERATION_DOCUMENT


    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Delegates the writing of id, source and language to the variables adapter. It passes
        // this instance so the adapter can read those properties.
        GetMatchStatisticsByIdVariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            false,
        )
    }

    override fun toString(): String = "GetMatchStatisticsByIdQuery(id=$id, source=$source, language=$language)"

    /**
     * Folds the three hashes in declaration order with multiplier 31, and Int overflow wraps
     * around. For example, with hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int = (((id.hashCode() * 31 + source.hashCode()) * 31) + language.hashCode())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetMatchStatisticsByIdQuery) return false
        if (id != other.id) return false
        // Compares Optional values, so a query with source Absent is not equal to one with
        // Present(null).
        if (source != other.source) return false
        if (language != other.language) return false
        return true
    }

    /**
     * stat and football are non-null, but stat_match is nullable, so an unknown match gives null
     * only at that level.
     */
    data class Data(
        val stat: Stat,
    ) : Query.Data

    data class Stat(
        val football: Football,
    )

    data class Football(
        val stat_match: Stat_match?,
    )

    /**
     * Keeps the __typename next to the parsed TagTournamentInfoFragment fields for the
     * tournament's tag.
     */
    data class Tag(
        val __typename: String,
        val tagTournamentInfoFragment: TagTournamentInfoFragment,
    )

    data class Tournament(
        val name: String,
        val tag: Tag?,
    )

    data class Season(
        val name: String,
        val tournament: Tournament,
    )

    /**
     * Holds the draw, loss, matches and win counts from versus.stat. It is separate from the
     * top-level Stat wrapper above.
     */
    data class Stat1(
        val draw: Int,
        val loss: Int,
        val matches: Int,
        val win: Int,
    )

    /**
     * Each head-to-head entry carries its __typename together with the MatchShortDataFragment
     * fields.
     */
    data class Match(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment,
    )

    /**
     * matches and stat are nullable independently, so the list can be present while the summary
     * counts are missing, and the reverse.
     */
    data class Versus(
        val matches: List<Match>?,
        val stat: Stat1?,
    )

    /**
     * matchTeams and matchEvents hold the data selected through the MatchTeams and MatchEvents
     * spreads on this same match object; they are not nested JSON fields. Both are non-null, just
     * like season and coverageLevel.
     */
    data class Stat_match(
        val __typename: String,
        val id: String,
        val isUserSubscribed: Boolean,
        val season: Season,
        val versus: Versus?,
        val coverageLevel: Int,
        val matchTeams: MatchTeamsFragment,
        val matchEvents: MatchEventsFragment,
    )
}
