/*
 * Forwards each statistics request to the network source and returns its OperationResult
 * unchanged. The error of any Failure is logged on the way, so the caller still decides how to
 * handle it.
 */
package com.valvorix.features.tags.feature_tag_statistics.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.models.TournamentSeasonsData
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.features.tags.feature_tag_statistics.domain.repository.StatisticsRepository

class StatisticsRepositoryImpl(
    private val networkSource: TagStatisticsNetworkSource,
) : StatisticsRepository {
    override suspend fun loadPlayerStatistics(
        playerId: String,
        seasonId: String,
        language: String,
    ): OperationResult<TournamentSeasonsData> = networkSource.loadPlayerSeasonMatchesStats(playerId, seasonId, language)
        .also {
            // The check runs inside also, purely as a side effect, so a Failure is both logged
            // here and returned to the caller.
            if (it is OperationResult.Failure) {
                Logger.error(it.error)
            }
        }

    /**
     * Unlike loadPlayerStatistics, no season id is sent; the source loads seasons and tournaments
     * for the given id.
     */
    override suspend fun loadTeamStatistics(
        playerId: String,
        language: String,
    ): OperationResult<TournamentSeasonsData> = networkSource.loadPlayerSeasonsAndTournaments(playerId, language)
        .also {
            if (it is OperationResult.Failure) {
                Logger.error(it.error)
            }
        }
}
