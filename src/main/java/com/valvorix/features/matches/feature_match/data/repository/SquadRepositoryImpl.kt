/*
 * Loads a match squad from the network in the stored language, wraps the call in resultHandler and
 * logs any failure before returning the wrapped result.
 */
package com.valvorix.features.matches.feature_match.data.repository

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.doOnFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.matches.feature_match.domain.repository.SquadRepository

internal class SquadRepositoryImpl(
    private val matchNetworkSource: MatchNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler,
) : SquadRepository {


    /**
     * The language is read inside the block given to resultHandler, so that read gets the same
     * handling as the network call.
     */
    override suspend fun loadData(matchId: String) =
        resultHandler.handle {
            matchNetworkSource.getSquad(
                matchId = matchId,
                language = settingsLocalSource.getLanguage()
            )
        }.doOnFailure { Logger.log(it) }
}
