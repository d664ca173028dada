/*
 * Declares player rankings over several statistics, either for a season with a limit per statistic
 * or for a club's squad filtered by tag object ids.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem

/**
 * Unlike the single-statistic interfaces, the squad overload takes an explicit season id, which
 * may be null.
 */
interface GetSeasonPlayersRankStatsInteractor {

    /**
     * The season's players ranked in each of the given statistics, at most limit in each.
     */
    suspend fun execute(seasonId: String, limit: Int, statAttributes: List<PlayerStatAttribute>): OperationResult<PlayerStatItem>

    /**
     * The squad's form: the club's players ranked in each of the given statistics; a null season is
     * the club's current roster year.
     */
    suspend fun execute(
        clubId: String,
        seasonId: String?,
        includeStatAttributes: List<PlayerStatAttribute>,
        includeTagObjectIds: List<String>,
    ): OperationResult<PlayerStatItem>
}
