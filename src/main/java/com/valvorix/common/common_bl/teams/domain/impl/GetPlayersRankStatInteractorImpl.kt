/*
 * Loads a player ranking for one statistic from the tag statistics network source. The
 * constructor's perGame flag decides, for the life of the instance, whether totals or per-game
 * values are requested. Both execute overloads end in the same private loader inside the result
 * handler and log an error result before returning it. They differ in how the season is found and
 * in whether a team filter is sent.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatItem
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * Serves both rankings of the season's players in one statistic: its totals, or with [perGame] its
 * per-game values.
 */
internal class GetPlayersRankStatInteractorImpl(
    private val statisticsNetworkSource: TagStatisticsNetworkSource,
    private val seasonNetworkSource: SeasonNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler,
    private val perGame: Boolean,
) : GetPlayersRankStatInteractor, GetPlayersPerGameRankStatInteractor {

    /**
     * Uses the given season id as is and sends null as the team filter.
     */
    override suspend fun execute(seasonId: String, statAttribute: PlayerStatAttribute): OperationResult<PlayerStatItem> =
        resultHandler.handle<PlayerStatItem> {
            loadRanking(seasonId, statAttribute, null)
        }.onError {
            Logger.logError(it)
        }

    override suspend fun execute(
        clubId: String,
        statAttribute: PlayerStatAttribute,
        includeTagObjectIds: List<String>,
    ): OperationResult<PlayerStatItem> =
        resultHandler.handle<PlayerStatItem> {
            // This overload always makes an extra roster-years request and takes the id of the
            // first entry, in the order the source returns them. An empty list makes first() throw
            // NoSuchElementException inside the handle block, and then the ranking is not
            // requested.
            val seasonId = seasonNetworkSource.getRosterYears(clubId).first().id
            loadRanking(seasonId, statAttribute, includeTagObjectIds)
        }.onError {
            Logger.logError(it)
        }

    private suspend fun loadRanking(seasonId: String, statAttribute: PlayerStatAttribute, teams: List<String>?): PlayerStatItem =
        if (perGame) {
            statisticsNetworkSource.getPlayersPerGameRankStats(seasonId, settingsLocalSource.getLanguage(), statAttribute, teams)
        } else {
            statisticsNetworkSource.getPlayersRankStats(seasonId, settingsLocalSource.getLanguage(), statAttribute, teams)
        }
}
