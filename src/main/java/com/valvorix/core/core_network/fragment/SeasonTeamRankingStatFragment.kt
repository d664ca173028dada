/*
 * Holds a team ranking: a nullable list of items plus the ranked attribute. Each item has a rank,
 * a value and an optional team, whose optional tag pairs a type name with TagTeamInfoFragment
 * data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.statRankingTeamAttribute

/**
 * fragment SeasonTeamRankingStatFragment on statRankingTeamStat { items { rank value team { id name tag {
 * __typename ...TagTeamInfoFragment } } } attribute }
 */
data class SeasonTeamRankingStatFragment(
    val items: List<Item>?,
    val attribute: statRankingTeamAttribute?,
) : Fragment.Data {
    data class Item(val rank: Int?, val value: Double?, val team: Team?)

    data class Team(val id: String, val name: String?, val tag: Tag?)

    data class Tag(val __typename: String, val tagTeamInfoFragment: TagTeamInfoFragment)
}
