/*
 * Bundles a season name, a tournament name, a TeamType and a list of PlayerRankEntry rankings.
 */
package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.TeamType

data class StatisticsSummary(
    val seasonName: String,
    val tournamentName: String,
    val teamType: TeamType,
    val playersStats: List<PlayerRankEntry>,
) {

    /**
     * The nested entries print through their own toString overrides.
     */
    override fun toString(): String {
        return "TeamPlayersRankingStatsData(seasonName=$seasonName, tournamentName=$tournamentName, " +
            "teamType=$teamType, playersStats=$playersStats)"
    }
}
