/*
 * Contract for loading one page of the news feed, given a page number and a page size.
 */
package com.valvorix.common.common_bl.news.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.news.NewsFeed

interface NewsInteractor {

    suspend fun loadNews(page: Int, pageSize: Int): OperationResult<List<NewsFeed>>
}
