/*
 * Declares team statistics for a season over several attributes at once; TeamsModule supplies
 * TeamStatsListProviderImpl.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatItem

interface TeamStatsListProvider {

    suspend fun getTeamStats(seasonId: String, attributes: List<TeamStatAttribute>): OperationResult<TeamStatItem>
}
