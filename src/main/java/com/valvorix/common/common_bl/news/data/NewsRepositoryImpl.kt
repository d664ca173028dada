/*
 * Wraps the news feed network source. Each method reads the current language from settings, makes
 * one network call inside the result handler, and logs an error result before handing that result
 * back. The two methods share no state and can be called in any order.
 */
package com.valvorix.common.common_bl.news.data

import com.valvorix.common.common_bl.news.domain.NewsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.news.NewsFeed
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.NewsWithMatches
import com.valvorix.core.core_network.models.news.NewsItemRequest
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class NewsRepositoryImpl(
    private val newsFeedNetworkSource: NewsFeedNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler,
) : NewsRepository {

    /**
     * page and pageSize go to the source unchanged, with no conversion to an offset, so their
     * numbering is whatever the source expects.
     */
    override suspend fun loadNews(page: Int, pageSize: Int): OperationResult<List<NewsFeed>> {
        return resultHandler.handle {
            newsFeedNetworkSource.loadNews(page, pageSize, settingsLocalSource.getLanguage())
        }.onError {
            Logger.logError(it)
        }
    }

    override suspend fun getNewsDetails(newsItemRequest: NewsItemRequest): OperationResult<NewsWithMatches> {
        return resultHandler.handle {
            newsFeedNetworkSource.loadNewsDetails(newsItemRequest, settingsLocalSource.getLanguage())
        }.onError {
            Logger.logError(it)
        }
    }
}
