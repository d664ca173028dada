/*
 * Declares suspending loads of a news page by page number and size, and of one news item with its
 * matches.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.news.NewsFeed
import com.valvorix.core.core_network.models.NewsWithMatches
import com.valvorix.core.core_network.models.news.NewsItemRequest

interface NewsFeedNetworkSource {
    suspend fun loadNews(page: Int, pageSize: Int, languageCode: String): List<NewsFeed>

    /**
     * The item to load is named by NewsItemRequest.newsId.
     */
    suspend fun loadNewsDetails(newsItemRequest: NewsItemRequest, languageCode: String): NewsWithMatches
}
