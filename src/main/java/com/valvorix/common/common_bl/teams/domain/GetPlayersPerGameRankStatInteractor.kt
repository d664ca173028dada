/*
 * Declares per-game player rankings for a season or for a club's squad. TeamsModule serves it with
 * GetPlayersRankStatInteractorImpl and perGame set to true.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem

/**
 * The two execute overloads differ by the trailing list of tag object ids, which selects the squad
 * version.
 */
interface GetPlayersPerGameRankStatInteractor {

    /**
     * The season's players ranked in one statistic's per-game value.
     */
    suspend fun execute(seasonId: String, statAttribute: PlayerStatAttribute): OperationResult<PlayerStatItem>

    /**
     * The squad's form: the given team's players ranked in one statistic's per-game value in the club's current
     * roster year.
     */
    suspend fun execute(clubId: String, statAttribute: PlayerStatAttribute, includeTagObjectIds: List<String>): OperationResult<PlayerStatItem>
}
