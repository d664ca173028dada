/*
 * Contract for raising the player stats hint shown counter by one.
 */
package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult

interface IncreasePlayerStatsHintShownCounterInteractor {

    suspend fun execute(): OperationResult<Unit>
}
