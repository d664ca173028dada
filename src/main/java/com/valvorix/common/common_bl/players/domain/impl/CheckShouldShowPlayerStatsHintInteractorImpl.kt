/*
 * Decides whether to show the player stats hint: true only while it is not dismissed and has been
 * shown fewer than three times.
 */
package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.CheckShouldShowPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.PlayerStatsSettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.mapSuspend

class CheckShouldShowPlayerStatsHintInteractorImpl(
    private val playerStatsSettingsRepository: PlayerStatsSettingsRepository,
) : CheckShouldShowPlayerStatsHintInteractor {

    override suspend fun execute(): OperationResult<Boolean> {
        return playerStatsSettingsRepository.getPlayerMatchStatsHintShownCount().mapSuspend { count ->
            val shown = playerStatsSettingsRepository.getPlayerMatchStatsHintDismissed().getOrNull() ?: false
            !(shown || count >= MAX_HINT_SHOWN_COUNT)
        }
    }

    private companion object {
        const val MAX_HINT_SHOWN_COUNT = 3
    }
}
