/*
 * Holds the typed result of one Apollo GraphQL fragment describing a season: its tournament and
 * optional tag, then each stage with team standings and an optional knockout tree. Nested data
 * classes mirror the response shape, and those carrying __typename wrap another fragment type. The
 * classes hold data only, so consumers walk from stages down to standings lines or bracket pairs.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.StageType

data class TagSeasonsFragment(
    val id: String,
    val name: String,
    val shortName: String,
    val tournament: Tournament,
    val stages: List<Stage>
) : Fragment.Data {
    data class Tournament(
        val id: String,
        val name: String,
        val tag: Tag?
    )

    data class Tag(
        val __typename: String,
        val tagTournamentInfoFragment: TagTournamentInfoFragment
    )

    /**
     * teamStandingFragment is non-nullable, so a TeamStanding object is present even when
     * includeStanding is false, while tree may be null.
     */
    data class Stage(
        val endDate: String,
        val startDate: String,
        val name: String,
        val type: StageType,
        val includeStanding: Boolean,
        val teamStandingFragment: TeamStanding,
        val tree: Tree?
    )

    /**
     * Away, home and total standings are kept as separate lists, and each line pairs a
     * TableLineFragment with its own recent-results wrapper.
     */
    data class TeamStanding(
        val away: List<Away>,
        val home: List<Home>,
        val total: List<Total>
    )

    /**
     * Each pair is one knockout tie; output is its place in the bracket.
     */
    data class Tree(
        val pairs: List<Pair2>
    )

    data class Away(
        val __typename: String,
        val lastRegularAwayMatches: LastAwayMatches,
        val tableLineFragment: TableLineFragment
    )

    data class Home(
        val __typename: String,
        val lastRegularHomeMatches: LastHomeMatches,
        val tableLineFragment: TableLineFragment
    )

    data class Total(
        val __typename: String,
        val lastTotalMatches: LastTotalMatches,
        val tableLineFragment: TableLineFragment
    )

    data class Pair2(
        val id: String,
        val output: Int,
        val round: Round,
        val value: Value
    )

    data class Round(
        val name: String,
        val number: Int,
        val secondStageRound: StageRound?
    )

    /**
     * Both fields are nullable because __typename decides which branch is filled: a series holds
     * its matches under matchSeriesDataFragment, while a single match sits directly in
     * matchShortDataFragment.
     */
    data class Value(
        val __typename: String,
        val matchSeriesDataFragment: OnStatMatchSeries?,
        val matchShortDataFragment: MatchShortDataFragment?
    )

    /**
     * A null fingerprint means no recent form was returned, which differs from an empty list.
     */
    data class LastAwayMatches(
        val fingerprint: List<LastFiveSeason>?
    )

    /**
     * LastFiveSeason, LastFiveSeason1 and LastFiveSeason2 have identical fields but are distinct
     * types, so a list of one cannot be passed where another is expected without mapping.
     */
    data class LastFiveSeason(
        val __typename: String,
        val lastMatchResultFragment: LastMatchResultFragment
    )

    data class LastHomeMatches(
        val fingerprint: List<LastFiveSeason1>?
    )

    data class LastFiveSeason1(
        val __typename: String,
        val lastMatchResultFragment: LastMatchResultFragment
    )

    /**
     * Unlike the home and away wrappers, this list is named lastFiveSeason rather than
     * fingerprint.
     */
    data class LastTotalMatches(
        val lastFiveSeason: List<LastFiveSeason2>?
    )

    data class LastFiveSeason2(
        val __typename: String,
        val lastMatchResultFragment: LastMatchResultFragment
    )

    data class StageRound(
        val startDate: String,
        val endDate: String
    )

    data class OnStatMatchSeries(
        val items: List<Item>
    )

    /**
     * Each series item wraps the same MatchShortDataFragment type that Value holds for a single
     * match, so code reading one match can handle both branches the same way.
     */
    data class Item(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment
    )
}
