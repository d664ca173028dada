/*
 * Loads the squad tab data for a match from the network, sending the app language read from local
 * settings along with the match id. The call runs inside the result handler, and any error is
 * logged before the result goes back to the caller.
 */
package com.valvorix.features.match.feature_match_squad.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.match.feature_match_squad.domain.MatchSquadRepository

class MatchSquadRepositoryImpl(
    private val matchNetworkSource: MatchNetworkSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler,
) : MatchSquadRepository {

    override suspend fun loadMatchSquadTabData(id: String): OperationResult<Any> {
        return resultHandler.execute {
            // Read again on each call, so a changed language setting applies to the next load.
            val time = settingsLocalSource.getAppLanguage()
            matchNetworkSource.loadSquad(id, time)
        }.onError { throwable ->
            logError(throwable)
        }
    }

    private fun logError(error: Throwable) {
        Logger.log(error)
    }
}
