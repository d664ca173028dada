/*
 * Groups the players ranked for one stat attribute; the list prints through each PlayerStat's own
 * toString.
 */
package com.valvorix.common.common_models.domain.statistics

data class PlayerRankEntry(
    val statAttribute: PlayerStatAttribute,
    val players: List<PlayerStat>,
) {

    override fun toString(): String {
        return "PlayersRankingStatsModel(statAttribute=$statAttribute, players=$players)"
    }
}
