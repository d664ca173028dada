package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem

interface GetPlayersRankStatInteractor {

    /**
     * The season's players ranked in one statistic.
     */
    suspend fun execute(seasonId: String, statAttribute: PlayerStatAttribute): OperationResult<PlayerStatItem>
}
