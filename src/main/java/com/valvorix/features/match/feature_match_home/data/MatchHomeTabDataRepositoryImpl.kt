/*
 * Backs the match home tab repository with two network sources and the local settings. One request
 * looks up a match's season id, and the other fetches tab data for a match, a season and the
 * language read from settings. Each request runs inside resultHandler.safeCall, which gives back
 * an OperationResult.
 */
package com.valvorix.features.match.feature_match_home.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.mapError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.MatchSeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.match.feature_match_home.domain.MatchHomeTabDataRepository

internal class MatchHomeTabDataRepositoryImpl(
    private val networkSource: MatchNetworkSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val matchSeasonNetworkSource: MatchSeasonNetworkSource,
    private val resultHandler: ResultHandler
) : MatchHomeTabDataRepository {

    override suspend fun getMatchSeasonId(matchId: String): OperationResult {
        return resultHandler.safeCall {
            matchSeasonNetworkSource.getMatchSeasonId(matchId)
        }
    }

    override suspend fun getMatchHomeTabData(
        matchId: String,
        seasonId: String
    ): OperationResult {
        return resultHandler.safeCall {
            networkSource.getMatchHomeTabData(
                matchId = matchId,
                seasonId = seasonId,
                languageCode = settingsLocalSource.getLanguage()
            )
        }.mapError { error ->
            Logger.error(error)
        }
    }
}
