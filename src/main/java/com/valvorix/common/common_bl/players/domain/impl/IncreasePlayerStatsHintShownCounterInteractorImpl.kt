/*
 * Adds one to the stored hint shown count by reading the current count, then saving it plus one.
 */
package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.IncreasePlayerStatsHintShownCounterInteractor
import com.valvorix.common.common_bl.players.domain.PlayerStatsSettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.flatMapSuspend

class IncreasePlayerStatsHintShownCounterInteractorImpl(
    private val playerStatsSettingsRepository: PlayerStatsSettingsRepository,
) : IncreasePlayerStatsHintShownCounterInteractor {

    override suspend fun execute(): OperationResult<Unit> {
        // The save uses the value just read, and its result is returned. A count of 2 is saved as
        // 3, after which the show check returns false.
        return playerStatsSettingsRepository.getPlayerMatchStatsHintShownCount().flatMapSuspend { count ->
            playerStatsSettingsRepository.savePlayerMatchStatsHintShownCount(count + 1)
        }
    }
}
