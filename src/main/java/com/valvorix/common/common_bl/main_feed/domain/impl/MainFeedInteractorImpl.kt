/*
 * Loads a page of a club's main feed from the network and adds the language read from main
 * settings. The request runs inside resultHandler.handle. Its OperationResult then passes through
 * onError, which logs a failure, and is returned to the caller.
 */
package com.valvorix.common.common_bl.main_feed.domain.impl

import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

internal class MainFeedInteractorImpl(
    private val mainFeedNetworkSource: MainFeedNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler,
) : MainFeedInteractor {

    override suspend fun loadClubMainFeed(
        tag: String,
        pageSize: Int,
        pageNumber: Int,
        cursor: String?,
    ): OperationResult<FeedData> {
        return resultHandler.handle {
            // getLanguage is read inside the handled block on every call, so a change of language
            // applies to the next page that loads.
            mainFeedNetworkSource.loadClubMainFeed(
                localeCode = settingsLocalSource.getLanguage(),
                pageSize = pageSize,
                pageNumber = pageNumber,
                cursor = cursor,
                tag = tag,
            )
        }.onError {
            // This block only logs. The caller receives whatever onError returns.
            Logger.logError(it)
        }
    }
}
