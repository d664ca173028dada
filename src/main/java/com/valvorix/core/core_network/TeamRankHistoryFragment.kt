/*
 * Holds the parsed result of the rank history fragment quoted below, with one nested class per
 * selection level. Every field is nullable except items and Standing.position, which
 * TeamRankHistoryFragmentAdapter rejects when missing, and the entries of items may themselves be
 * null.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Fragment

/**
 * A team's final places in league seasons and its last rounds in cups.
 *
 * fragment TeamRankHistoryFragment on TeamRankHistory { items { standing { place { value } position } match { round { number } outcome result { text } } } }
 */
data class TeamRankHistoryFragment(
    val items: List<TeamRankHistoryFragment.Item?>,
) : Fragment.Data {
    data class Item(
        val standing: Standing?,
        val match: Match?,
    )

    data class Standing(
        val place: Place?,
        val position: Int,
    )

    data class Place(
        val value: String?,
    )

    data class Match(
        val round: Round?,
        val outcome: String?,
        val result: Result?,
    )

    data class Round(
        val number: String?,
    )

    data class Result(
        val text: String?,
    )
}
