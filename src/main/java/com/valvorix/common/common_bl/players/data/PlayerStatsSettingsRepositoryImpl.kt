/*
 * Reads and writes two hint settings, a dismissed flag and a shown count, in SettingsLocalSource,
 * running each call inside resultHandler.handle so it returns an OperationResult.
 */
package com.valvorix.common.common_bl.players.data

import com.valvorix.common.common_bl.players.domain.PlayerStatsSettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource

internal class PlayerStatsSettingsRepositoryImpl(
    private val resultHandler: ResultHandler,
    private val settingsLocalSource: SettingsLocalSource,
) : PlayerStatsSettingsRepository {

    /**
     * Both getters return the stored value as the success payload of the handled result.
     */
    override suspend fun getPlayerMatchStatsHintDismissed(): OperationResult<Boolean> = resultHandler.handle {
        settingsLocalSource.getPlayerMatchStatsHintDismissed()
    }

    override suspend fun getPlayerMatchStatsHintShownCount(): OperationResult<Int> = resultHandler.handle {
        settingsLocalSource.getPlayerMatchStatsHintShownCount()
    }

    override suspend fun savePlayerMatchStatsHintShownCount(count: Int): OperationResult<Unit> = resultHandler.handle {
        settingsLocalSource.savePlayerMatchStatsHintShownCount(count)
    }

    /**
     * Takes no argument and always stores true, so this repository cannot clear the dismissed
     * flag.
     */
    override suspend fun savePlayerMatchStatsHintDismissed(): OperationResult<Unit> = resultHandler.handle {
        settingsLocalSource.savePlayerMatchStatsHintDismissed(true)
    }
}
