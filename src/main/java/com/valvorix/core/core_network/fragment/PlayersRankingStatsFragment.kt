package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment PlayersRankingStatsFragment on statSeason { shortName forwards: rankingPlayerStat(...) {
 * ...SeasonPlayerRankingStatFragment } goalkeepers: rankingPlayerStat(...) { ...SeasonPlayerRankingStatFragment } }
 */
data class PlayersRankingStatsFragment(
    val shortName: String?,
    val forwards: List<SeasonPlayerRankingStatFragment>?,
    val goalkeepers: List<SeasonPlayerRankingStatFragment>?,
) : Fragment.Data
