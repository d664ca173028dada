/*
 * Declares an operator invoke that returns a StatisticsSummary for a team id, inside
 * OperationResult.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.StatisticsSummary

interface GetTeamTopPlayersStats {

    suspend operator fun invoke(teamId: String): OperationResult<StatisticsSummary>
}
