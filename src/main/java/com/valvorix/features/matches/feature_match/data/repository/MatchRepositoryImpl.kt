/*
 * Loads full match details over the network in the stored language, logging failures and returning
 * the result as is, and reads or sets the local flag that decides whether the match notifications
 * description is shown.
 */
package com.valvorix.features.matches.feature_match.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.MatchDetailsModel
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.matches.feature_match.domain.repository.MatchRepository

internal class MatchRepositoryImpl(
    private val matchNetworkSource: MatchNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler,
) : MatchRepository {


    /**
     * The flag is read from settings on each call and is not cached here.
     */
    override suspend fun isNeedShowMatchNotificationsDescription() =
        settingsLocalSource.shouldShowSocialNotificationsDescription()


    override suspend fun getMatchDetails(matchId: String, seasonId: String): OperationResult<MatchDetailsModel> {
        val language = settingsLocalSource.getLanguage()
        // seasonId is passed as the skipEnabled argument.
        val networkResult =
            matchNetworkSource.loadFullMatchInfo(id = matchId, skipEnabled = seasonId, languageCode = language)
        if (networkResult is OperationResult.Failure) Logger.log(networkResult.error)
        return networkResult
    }



    /**
     * The shown mark is written through the same settings source that
     * isNeedShowMatchNotificationsDescription reads.
     */
    override suspend fun setDontShowMatchNotificationsDescription() {
        settingsLocalSource.markSocialNotificationsDescriptionShown()
    }

}
