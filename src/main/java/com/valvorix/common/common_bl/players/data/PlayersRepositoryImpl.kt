/*
 * Loads player data (seasons, the full profile and several kinds of match statistics) from network
 * sources and returns each outcome as an untyped OperationResult. Every public method follows one
 * pattern: the fetch runs inside resultHandler.handle, which produces the result, and onError then
 * passes any error to a private helper that forwards it to Logger.logError. The repository keeps
 * no state of its own, and its methods can be called in any order. Only the season matches load
 * also reads a local setting.
 */
package com.valvorix.common.common_bl.players.data

import com.valvorix.common.common_bl.players.domain.PlayersRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MatchSeasonNetworkSource
import com.valvorix.core.core_network.source.PlayersNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource

class PlayersRepositoryImpl(
    private val seasonNetworkSource: MatchSeasonNetworkSource,
    private val tagStatisticsNetworkSource: TagStatisticsNetworkSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler,
    private val playersNetworkSource: PlayersNetworkSource,

    ) : PlayersRepository {
    /**
     * All six helpers have the same body. Each load method refers to its own helper, so logging
     * for one load can be changed without touching the others.
     */
    private fun logSeasonsForStatError(error: Throwable) = Logger.logError(error)
    private fun logLastMatchStatsError(error: Throwable) = Logger.logError(error)
    private fun logMatchStatsError(error: Throwable) = Logger.logError(error)
    private fun logFullInfoError(error: Throwable) = Logger.logError(error)
    private fun logSeasonMatchesError(error: Throwable) = Logger.logError(error)
    private fun logSummaryMatchesError(error: Throwable) = Logger.logError(error)

    override suspend fun loadPlayerSeasonsForStat(id: String): OperationResult<*> {
        return resultHandler.handle {
            seasonNetworkSource.loadPlayerSeasons(id)
        }.onError(::logSeasonsForStatError)
    }

    override suspend fun loadPlayerSummaryMatchesStats(
        playerId: String,
        seasonWithTournamentId: String,
    ): OperationResult<*> {
        return resultHandler.handle {
            // Both ids go to the tag statistics source exactly as given. The combined season and
            // tournament id is not split or checked here.
            tagStatisticsNetworkSource.loadPlayerSummaryMatchesStats(playerId, seasonWithTournamentId)
        }.onError(::logSummaryMatchesError)
    }

    override suspend fun loadPlayerFullInfo(id: String): OperationResult<*> {
        return resultHandler.handle {
            playersNetworkSource.loadPlayerFullInfo(id)
        }.onError(::logFullInfoError)
    }

    override suspend fun loadPlayerSeasonMatchesStats(
        id: String,
        seasonId: String,
    ): OperationResult<*> {
        return resultHandler.handle {
            // The language lookup sits inside the handled block, so reading it goes through the
            // same resultHandler handling as the fetch itself.
            val appLanguage: String = settingsLocalSource.getAppLanguage()
            tagStatisticsNetworkSource.loadPlayerSeasonMatchesStats(id, seasonId, appLanguage)
        }.onError(::logSeasonMatchesError)
    }

    override suspend fun loadPlayerLastMatchStatsInfo(id: String): OperationResult<*> {
        return resultHandler.handle {
            tagStatisticsNetworkSource.loadPlayerLastMatchStatsInfo(id)
        }.onError(::logLastMatchStatsError)
    }

    override suspend fun loadPlayerMatchStatsInfo(
        id: String,
        matchId: String,
    ): OperationResult<*> {
        return resultHandler.handle {
            tagStatisticsNetworkSource.loadPlayerMatchStatsInfo(id, matchId)
        }.onError(::logMatchStatsError)
    }
}
