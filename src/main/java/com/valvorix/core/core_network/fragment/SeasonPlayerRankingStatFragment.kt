/*
 * Holds a player ranking: a nullable list of items plus the ranked attribute. Each item has a
 * rank, a value and an optional player and team. Players and teams share one Tag type, whose
 * optional Logo keeps an untyped url.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.StatRankingAttribute

/**
 * fragment SeasonPlayerRankingStatFragment on statRankingPlayerStat { items { rank value player { id name
 * tag { id logo { url } } } team { id tag { id logo { url } } } } attribute }
 */
data class SeasonPlayerRankingStatFragment(
    val items: List<Item>?,
    val attribute: StatRankingAttribute?,
) : Fragment.Data {
    data class Item(val rank: Int?, val value: Double?, val player: Player?, val team: Team?)

    data class Player(val id: String, val name: String?, val tag: Tag?)

    data class Team(val id: String, val tag: Tag?)

    data class Tag(val id: String, val logo: Logo?)

    data class Logo(val url: Any?)
}
