/*
 * Loads the season, the team ids and the standings table for a match from three network sources.
 * Each call runs inside the result handler, which turns the source call into an OperationResult.
 * Each call also logs an error and passes the result on. The three methods share no state, and no
 * call order is enforced here. A caller that needs a season id for the table gets it from the
 * season call's result.
 */
package com.valvorix.features.matches.feature_match.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TableNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.matches.feature_match.domain.repository.TableRepository

class TableRepositoryImpl(
    private val seasonNetworkSource: SeasonNetworkSource,
    private val tableNetworkSource: TableNetworkSource,
    private val matchNetworkSource: MatchNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler
) : TableRepository {
    /**
     * The flatMap with identity collapses a nested result. A failure raised by the season source
     * and one caught by the handler then both come out as a single Failure.
     */
    override suspend fun loadMatchSeason(matchId: String) = resultHandler.handle {
        seasonNetworkSource.loadMatchSeason(matchId)
    }.flatMap { it }.onError { error -> Logger.instance.error(error) }

    /**
     * Unlike the season call, this result is not flattened, so its type is whatever the handler
     * wraps around the team-id response.
     */
    override suspend fun loadMatchTeamIds(matchId: String) = resultHandler.handle {
        matchNetworkSource.getTeamIds(matchId)
    }.onError { error -> Logger.instance.error(error) }

    /**
     * Both ids are passed through unchanged, along with the stored language as the locale.
     */
    override suspend fun loadMatchTable(
        matchId: String,
        seasonId: String
    ) = resultHandler.handle {
        // The language is read inside the handle block, together with the table request,
        // rather than before it.
        val language: String = settingsLocalSource.getLanguage()
        // Because this runs inside the handler, a failure while reading the language is caught and
        // logged along with any failure of the table request.
        tableNetworkSource.loadTableByMatchId(
            matchId = matchId,
            tournamentId = seasonId,
            locale = language
        )
    }.onError { error -> Logger.instance.error(error) }
}
