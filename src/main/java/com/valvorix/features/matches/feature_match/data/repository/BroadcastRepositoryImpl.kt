/*
 * Fetches a match's broadcast data from the network source, logs any failure and returns each
 * result unchanged to the caller. Cursor-based updates go straight through, while a full reload
 * first reads the stored language setting.
 */
package com.valvorix.features.matches.feature_match.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.models.MatchBroadcastInfo
import com.valvorix.core.core_network.models.MatchDetailsModel
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.matches.feature_match.domain.repository.BroadcastRepository

internal class BroadcastRepositoryImpl(
    private val matchNetworkSource: MatchNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
) : BroadcastRepository {

    /**
     * The cursor is passed through untouched, so the caller keeps track of the paging position.
     */
    override suspend fun getBroadcastUpdates(
        matchId: String,
        cursor: String
    ): OperationResult<MatchBroadcastInfo> {
        val networkResult = matchNetworkSource.getBroadcastUpdates(matchId, cursor)
        // Logging is only a side effect, and the Failure still reaches the caller.
        if (networkResult is OperationResult.Failure) Logger.log(networkResult.error)
        return networkResult
    }

    override suspend fun reloadData(matchId: String): OperationResult<MatchDetailsModel> {
        // The stored language is read on every reload, so a newly saved value applies to
        // the next call.
        val language = settingsLocalSource.getLanguage()
        val networkResult = matchNetworkSource.getBroadcastMessages(matchId, language)
        if (networkResult is OperationResult.Failure) Logger.log(networkResult.error)
        return networkResult
    }
}
