/*
 * Declares an operator invoke for the per-game team values of one statistic in a season;
 * TeamsModule supplies TeamPerGameStatsUseCaseImpl.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatItem

interface TeamPerGameStatsUseCase {

    suspend operator fun invoke(seasonId: String, attribute: TeamStatAttribute): OperationResult<TeamStatItem>
}
