/*
 * Data contract behind both news interactors: a paged news list and the details of a single item,
 * each returned as an OperationResult. NewsRepositoryImpl implements it over the network.
 */
package com.valvorix.common.common_bl.news.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.news.NewsFeed
import com.valvorix.core.core_network.models.NewsWithMatches
import com.valvorix.core.core_network.models.news.NewsItemRequest

interface NewsRepository {

    suspend fun loadNews(page: Int, pageSize: Int): OperationResult<List<NewsFeed>>

    suspend fun getNewsDetails(newsItemRequest: NewsItemRequest): OperationResult<NewsWithMatches>
}
