/*
 * Fetches season player rankings for a list of statistics from the tag statistics network source.
 * It reads the language on each call and logs an error result before returning it. One overload
 * takes a season and a result limit; the other takes a club, an optional season and a team filter.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

internal class GetSeasonPlayersRankStatsInteractorImpl(
    private val statisticsNetworkSource: TagStatisticsNetworkSource,
    private val seasonNetworkSource: SeasonNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler,
) : GetSeasonPlayersRankStatsInteractor {

    override suspend fun execute(seasonId: String, limit: Int, statAttributes: List<PlayerStatAttribute>): OperationResult<PlayerStatItem> =
        resultHandler.handle<PlayerStatItem> {
            // Passes the limit as given and null for the team filter.
            statisticsNetworkSource.getPlayersRankingStats(seasonId, limit, settingsLocalSource.getLanguage(), statAttributes, null)
        }.onError {
            Logger.logError(it)
        }

    override suspend fun execute(
        clubId: String,
        seasonId: String?,
        includeStatAttributes: List<PlayerStatAttribute>,
        includeTagObjectIds: List<String>,
    ): OperationResult<PlayerStatItem> =
        resultHandler.handle<PlayerStatItem> {
            // Sends null as the limit. The season comes from seasonId; only when that is null is a
            // roster-years request made, taking the first entry's id. If that list is empty,
            // first() throws NoSuchElementException inside the handle block.
            statisticsNetworkSource.getPlayersRankingStats(
                seasonId ?: seasonNetworkSource.getRosterYears(clubId).first().id,
                null,
                settingsLocalSource.getLanguage(),
                includeStatAttributes,
                includeTagObjectIds,
            )
        }.onError {
            Logger.logError(it)
        }
}
