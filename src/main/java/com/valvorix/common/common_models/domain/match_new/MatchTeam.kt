package com.valvorix.common.common_models.domain.match_new

/**
 * One side of a match squad: coach, players, and the injured and suspended players.
 */
data class MatchTeam(
    val coach: MatchCoach?,
    val players: List<MatchPlayer>?,
    val injured: List<MatchPlayer>? = null,
    val suspended: List<MatchPlayer>? = null,
)
