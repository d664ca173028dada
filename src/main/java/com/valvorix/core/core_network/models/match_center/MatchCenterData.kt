package com.valvorix.core.core_network.models.match_center

/**
 * One day of the match center: the live-match count and a block per tournament, in server order.
 */
data class MatchCenterData(
    val liveMatchesCount: Int,
    val tournaments: List<MatchCenterItem>,
)
