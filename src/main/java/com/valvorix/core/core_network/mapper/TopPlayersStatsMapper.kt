/*
 * Turns a tournament's top-player ranking fragment into TopPlayersStats by handing it to
 * TagStatisticsTournamentMapper.mapPlayersRankingStats.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.statistics.TopPlayersStats
import com.valvorix.core.core_network.fragment.PlayersRankingStatsFragment

/**
 * Maps a tournament's top players as its season's player rankings are mapped.
 */
class TopPlayersStatsMapper(
    private val tagStatisticsTournamentMapper: TagStatisticsTournamentMapper,
    private val commonMapper: CommonMapper,
) {

    /**
     * Does no mapping of its own: a null fragment goes to the delegate as is.
     */
    fun mapTopPlayersStats(playerStatItemData: PlayersRankingStatsFragment?): TopPlayersStats? =
        tagStatisticsTournamentMapper.mapPlayersRankingStats(playerStatItemData)
}
