/*
 * Data model for a team's match line-up: the MatchTeamFragment fields, the formation broken into
 * lines of players, match statistics, the line-up entries and the coach. LineUpFragmentAdapter
 * fills the nested types from JSON, and the few non-null fields are the ones that adapter enforces
 * with JsonDataException.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.StatTypePlayer

/**
 * fragment LineUpFragment on statTeamMatch { ...MatchTeamFragment formation: currentFormation {
 * scheme: code lines: positionLine { players: items { number: jersey_number tag { identity {
 * id shortName } } info: player { name position: fieldPosition lineUpName lineUpNumber captainMark
 * profile { __typename ...PlayerFragment } } } } }
 * statistics: stat { possession: ballPossession shotsOnTarget shotsOffTarget fouls cornerKicks
 * foulKicks: freeKicks offsides goalKicks ownGoals penaltiesScored: penaltyScored missedPenalties:
 * penaltiesMissed throwIns } lineUp: lineup { number: jersey_number position: type starting: lineupStarting player {
 * __typename ...StatPlayerFragment } } coach: manager { __typename ...CoachFragment } }
 */
data class LineUpFragment(
    val matchTeamFragment: MatchTeamFragment,
    val formation: Formation?,
    val statistics: MatchStatistics?,
    val lineUp: List<LineUpEntry?>?,
    val coach: Coach?
) : Fragment.Data {
    /**
     * One line-up entry; every field is nullable, so an empty JSON object still produces an entry.
     */
    data class LineUpEntry(
        val number: String?,
        val position: StatTypePlayer?,
        val starting: Boolean?,
        val player: LineUpPlayer?
    )

    /**
     * Pairs the GraphQL __typename with the StatPlayerFragment read from the same player object.
     */
    data class LineUpPlayer(val __typename: String, val statPlayerFragment: StatPlayerFragment)

    data class Coach(val __typename: String, val coachInfo: CoachFragment)

    /**
     * lines, and each line's players, are nullable lists of nullable elements, so consumers must
     * handle null at each of the three levels.
     */
    data class Formation(
        val scheme: String?,
        val lines: List<Line?>?
    )

    data class Line(val players: List<Player?>?)

    /**
     * number is the only required field here; a player without it aborts parsing of the whole
     * line-up.
     */
    data class Player(
        val number: String,
        val tag: Tag?,
        val info: Info?
    )

    data class Tag(val identity: Identity?)

    /**
     * Both fields are required, even though Tag.identity itself may be null.
     */
    data class Identity(val id: String, val shortName: String)

    data class Info(
        val name: String?,
        val position: Position?,
        val lineUpName: String?,
        val lineUpNumber: String?,
        val captainMark: String?,
        val profile: Profile?
    )

    data class Profile(val __typename: String, val playerFragment: PlayerFragment)

    data class MatchStatistics(
        val possession: Int?,
        val shotsOnTarget: Int?,
        val shotsOffTarget: Int?,
        val fouls: Int?,
        val cornerKicks: Int?,
        val foulKicks: Int?,
        val offsides: Int?,
        val goalKicks: Int?,
        val ownGoals: Int?,
        val penaltiesScored: Int?,
        val missedPenalties: Int?,
        val throwIns: Int?
    )
}
