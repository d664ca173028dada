/*
 * Holds a season name with its team stats; TeamStat resolves from this package, as no import names
 * it.
 */
package com.valvorix.common.common_models.domain.statistics

data class TeamStatItem(
    val seasonName: String,
    val teamsStats: List<TeamStat>,
) {

    override fun toString(): String {
        return "SeasonTeamsRankingStatsData(seasonName=$seasonName, teamsStats=$teamsStats)"
    }
}
