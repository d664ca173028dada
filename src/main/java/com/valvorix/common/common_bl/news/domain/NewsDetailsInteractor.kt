/*
 * Contract for loading one news item's details, together with related matches, from a
 * NewsItemRequest.
 */
package com.valvorix.common.common_bl.news.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.NewsWithMatches
import com.valvorix.core.core_network.models.news.NewsItemRequest

interface NewsDetailsInteractor {

    suspend fun getNewsDetails(newsItemRequest: NewsItemRequest): OperationResult<NewsWithMatches>
}
