package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

internal class GetPlayersPerGameRankStatInteractorImpl(
    private val statisticsNetworkSource: TagStatisticsNetworkSource,
    private val seasonNetworkSource: SeasonNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler,
) : GetPlayersPerGameRankStatInteractor {

    override suspend fun execute(seasonId: String, statAttribute: PlayerStatAttribute): OperationResult<PlayerStatItem> =
        resultHandler.handle<PlayerStatItem> {
            statisticsNetworkSource.getPlayersPerGameRankStats(seasonId, settingsLocalSource.getLastSync(), statAttribute, null)
        }.onError {
            Logger.logError(it)
        }

    override suspend fun execute(
        clubId: String,
        statAttribute: PlayerStatAttribute,
        includeTagObjectIds: List<String>,
    ): OperationResult<PlayerStatItem> =
        resultHandler.handle<PlayerStatItem> {
            val seasonId = seasonNetworkSource.getRosterYears(clubId).first().id
            statisticsNetworkSource.getPlayersPerGameRankStats(seasonId, settingsLocalSource.getLastSync(), statAttribute, includeTagObjectIds)
        }.onError {
            Logger.logError(it)
        }
}
