/*
 * Loads one news item with its matches by id, for a user and an optional language, suspending
 * until the result is ready.
 */
package com.valvorix.features.content.feature_content_news.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.NewsWithMatches

interface NewsRepository {

    suspend fun getNews(newsId: String, userId: String, langCode: String?): OperationResult<NewsWithMatches>
}
