/*
 * rankEntries, rankPlayers and entries all return the same list, and name returns label, which is
 * empty by default.
 */
package com.valvorix.common.common_models.domain.statistics

/**
 * Players ranked by statistic, one entry per statistic; label names what they are ranked in.
 */
data class PlayerStatItem(
    val entries: List<PlayerRankEntry>,
    val label: String = "",
) {
    val rankEntries: List<PlayerRankEntry> get() = entries
    val rankPlayers: List<PlayerRankEntry> get() = entries
    val name: String get() = label
}
