/*
 * Backs the match table tab with two lookups. One fetches a match's season id, and the other
 * fetches the table for a match and season in the user's selected time zone from local settings.
 * Both run their work inside the result handler's safeCall, and only the table request logs its
 * error.
 */
package com.valvorix.features.match.feature_match_table.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.MatchSeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.match.feature_match_table.domain.MatchTableTabData
import com.valvorix.features.match.feature_match_table.domain.MatchTableTabRepository

class MatchTableTabRepositoryImpl(
    private val resultHandler: ResultHandler,
    private val matchNetworkSource: MatchNetworkSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val matchSeasonNetworkSource: MatchSeasonNetworkSource
) : MatchTableTabRepository {

    /**
     * Uses only the season network source and logs nothing on failure.
     */
    override suspend fun getMatchSeasonId(matchId: String): OperationResult<String> =
        resultHandler.safeCall {
            matchSeasonNetworkSource.getSeasonId(matchId)
        }

    override suspend fun getMatchTableTabData(
        matchId: String,
        seasonId: String
    ): OperationResult<MatchTableTabData> = resultHandler
        .safeCall {
            // The time zone is read on every call inside the block, so a changed setting applies
            // to the next load.
            val timeZone = settingsLocalSource.getSelectedTimeZone()
            matchNetworkSource.getMatchTable(
                matchId = matchId,
                seasonId = seasonId,
                timeZone = timeZone
            )
        }
        .onError {
            logError(error = it)
        }

    private fun logError(error: Throwable) {
        Logger.log(t = error)
    }
}
