/*
 * Holds one team statistic and the teams ranked on it; toString prints the label
 * TeamsRankingStatsModel.
 */
package com.valvorix.common.common_models.domain.statistics

data class TeamRankEntry(
    val statAttribute: TeamStatAttribute,
    val teams: List<TeamStat>,
) {
    override fun toString(): String {
        return "TeamsRankingStatsModel(statAttribute=$statAttribute, teams=$teams)"
    }
}
