/*
 * Passes a news-details request straight to the repository and returns its result unchanged, with
 * no checks or mapping of its own.
 */
package com.valvorix.common.common_bl.news.domain.impl

import com.valvorix.common.common_bl.news.domain.NewsDetailsInteractor
import com.valvorix.common.common_bl.news.domain.NewsRepository
import com.valvorix.core.core_network.models.news.NewsItemRequest

class NewsDetailsInteractorImpl(
    private val repository: NewsRepository,
) : NewsDetailsInteractor {
    override suspend fun getNewsDetails(newsItemRequest: NewsItemRequest) =
        repository.getNewsDetails(newsItemRequest)
}
