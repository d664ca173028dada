/*
 * Converts key-statistic fragments into KeyStatistic models. mapKeyStatistics unwraps each season
 * entry to its fragment, takes the first one whose seasonId matches, and passes it to
 * mapKeyStatistic. The team mapper also calls mapKeyStatistic directly for each player. Position
 * goes through CommonMapper, and a missing shirt number becomes an empty string.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.player.KeyStatistic
import com.valvorix.core.core_network.GetPlayerKeyStatisticBySeasonQuery
import com.valvorix.core.core_network.fragment.KeyStatisticFragment

/**
 * Maps a player's key statistics of a season: appearances as the main value, clean sheets and
 * goals conceded for a goalkeeper, goals and assists for an outfield player.
 */
class KeyStatisticsMapper(private val commonMapper: CommonMapper) {

    /** The statistics of the given season, null when there are none. */
    fun mapKeyStatistics(
        data: List<GetPlayerKeyStatisticBySeasonQuery.TeamSeasonStatisticsData>?,
        seasonId: String,
    ): KeyStatistic? = data
        ?.map { it.keyStatisticFragment }
        ?.firstOrNull { it.seasonId == seasonId }
        ?.let(::mapKeyStatistic)

    /**
     * The figures are copied unchanged, so their nullability follows the fragment's types. Only
     * the shirt number gets a default.
     */
    fun mapKeyStatistic(fragment: KeyStatisticFragment) = KeyStatistic(
        number = fragment.shirtNumber.orEmpty(),
        position = commonMapper.mapPlayerPosition(fragment.position),
        value = fragment.appearances,
        goalkeeperPrimary = fragment.cleanSheets,
        goalkeeperSecondary = fragment.goalsConceded,
        outfieldPrimary = fragment.goals,
        outfieldSecondary = fragment.assists,
    )
}
