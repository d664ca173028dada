/*
 * Loads the tournaments and their matches for a date, time zone and optional match state. The
 * network call runs inside the shared ResultHandler, so failures reach the caller as a result
 * value rather than being thrown here, and errors are also logged through doOnError.
 */
package com.valvorix.features.matches.feature_match_center.data.repository

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.doOnError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MatchCenterNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchesRepository

internal class MatchesRepositoryImpl(
    private val resultHandler: ResultHandler,
    private val matchCenterNetworkSource: MatchCenterNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
) : MatchesRepository {

    /**
     * A null matchState is forwarded unchanged to the network source.
     */
    override suspend fun loadMatches(selectedDate: String, timeZone: String, matchState: MatchState?) =
        resultHandler.handle {
            // The language is read on every call, so each request carries the current stored value.
            matchCenterNetworkSource.loadTournamentsWithMatches(
                selectedDate,
                settingsLocalSource.getLanguage(),
                timeZone,
                matchState,
            )
        }.doOnError { error -> Logger.logError(error) }
}
