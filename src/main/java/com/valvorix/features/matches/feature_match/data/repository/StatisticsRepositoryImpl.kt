/*
 * Fetches a match's statistics from the match network source, sending the language read from
 * settings with the request. Any failure is logged before the result goes back to the caller.
 */
package com.valvorix.features.matches.feature_match.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.models.MatchDetailsModel
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.matches.feature_match.domain.repository.StatisticsRepository

class StatisticsRepositoryImpl(
    private val matchNetworkSource: MatchNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
) : StatisticsRepository {
    /**
     * The settings read comes first, so every request carries the language stored at the time of
     * the call.
     */
    override suspend fun reloadData(matchId: String): OperationResult<MatchDetailsModel> {
        // The stored language is sent as the statistics' language.
        val language: String = settingsLocalSource.getLanguage()
        val result: OperationResult<MatchDetailsModel> = matchNetworkSource.getStatistics(
            matchId = matchId,
            lastModified = language
        )
        // A failure is only logged here. Success and failure alike are returned unchanged, so
        // callers still handle the error themselves.
        if (result is OperationResult.Failure) {
            Logger.instance.error(result.exception)
        }
        return result
    }
}
