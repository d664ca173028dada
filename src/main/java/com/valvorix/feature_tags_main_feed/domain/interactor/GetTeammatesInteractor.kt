/*
 * Loads teammates for a player, team and season as an OperationResult of untyped items.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult

interface GetTeammatesInteractor {

    suspend operator fun invoke(playerId: String, teamId: String, seasonId: String): OperationResult<List<Any>>
}
