/*
 * Stores the player match stats hint state as a shown count and a dismissed flag. This contract
 * can set dismissal but has no call to clear it.
 */
package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult

interface PlayerStatsSettingsRepository {

    suspend fun getPlayerMatchStatsHintDismissed(): OperationResult<Boolean>

    suspend fun getPlayerMatchStatsHintShownCount(): OperationResult<Int>

    suspend fun savePlayerMatchStatsHintShownCount(count: Int): OperationResult<Unit>

    suspend fun savePlayerMatchStatsHintDismissed(): OperationResult<Unit>
}
