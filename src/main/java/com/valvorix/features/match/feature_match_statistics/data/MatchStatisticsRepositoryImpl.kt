/*
 * Fetches a match's top-player statistics from the match network source inside the result
 * handler's safeCall. On the error branch, the carried Throwable goes to the shared Logger before
 * the result is returned.
 */
package com.valvorix.features.match.feature_match_statistics.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.TopPlayersStats
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.features.match.feature_match_statistics.domain.MatchStatisticsRepository

class MatchStatisticsRepositoryImpl(
    private val matchNetworkSource: MatchNetworkSource,
    private val resultHandler: ResultHandler,
) : MatchStatisticsRepository {

    override suspend fun loadMatchStatisticsTabData(id: String): OperationResult<TopPlayersStats> {
        val result = resultHandler.safeCall {
            // The id is passed through as matchId unchanged, with no check for empty or unknown
            // ids.
            matchNetworkSource.getMatchStatistics(
                matchId = id,
            )
        }
        // Only the error branch logs; a success returns with no side effect here.
        return result.onError { logError(it) }
    }

    private fun logError(error: Throwable) {
        Logger.log(error)
    }
}
