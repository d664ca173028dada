package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.player.KeyStatistic
import com.valvorix.core.core_network.GetTeammatesQuery

/**
 * Maps the key statistics of a team's players in a season.
 */
class PlayerStatisticsMapper(
    private val keyStatisticsMapper: KeyStatisticsMapper,
    private val commonMapper: CommonMapper,
    private val playerPositionsMapper: PlayerPositionMapper,
) {

    /** Only the statistics of the given team in the given season are kept. */
    fun mapTeammates(
        teamId: String,
        seasonId: String,
        content: List<GetTeammatesQuery.SeasonStatisticsContent>,
        tournamentId: String,
    ): List<KeyStatistic> = content
        .map { it.keyStatisticFragment }
        .filter { it.teamId == teamId && it.seasonId == seasonId }
        .map(keyStatisticsMapper::mapKeyStatistic)
}
