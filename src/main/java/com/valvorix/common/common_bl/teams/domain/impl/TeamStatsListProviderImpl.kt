/*
 * Fetches team rankings for a season from the tag statistics network source. It passes the chosen
 * attributes and the current language through the result handler and logs an error result before
 * returning it.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.TeamStatsListProvider
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatItem
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * The teams of a season ranked by the given attributes, without a limit.
 */
internal class TeamStatsListProviderImpl(
    private val statisticsNetworkSource: TagStatisticsNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler,
) : TeamStatsListProvider {

    override suspend fun getTeamStats(
        seasonId: String,
        attributes: List<TeamStatAttribute>,
    ): OperationResult<TeamStatItem> {
        return resultHandler.handle<TeamStatItem> {
            // The second argument is null, in the same position where the player ranking call
            // takes a limit. The attributes go through unchanged, in the caller's order.
            statisticsNetworkSource.getTeamRankingStats(seasonId, null, settingsLocalSource.getLanguage(), attributes)
        }.onError {
            Logger.logError(it)
        }
    }
}
