/*
 * Resolves the language, taking the caller's code or the stored setting when that code is null,
 * and loads the news item through the content-detail source, passing that one code as both
 * language arguments.
 */
package com.valvorix.features.content.feature_content_news.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.NewsWithMatches
import com.valvorix.core.core_network.source.ContentDetailNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.content.feature_content_news.domain.repository.NewsRepository

/**
 * A news item with its first comments and match cards, in the given language or else the app's.
 */
class NewsRepositoryImpl(
    private val contentDetailNetworkSource: ContentDetailNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
) : NewsRepository {

    override suspend fun getNews(newsId: String, userId: String, langCode: String?): OperationResult<NewsWithMatches> {
        val language = langCode ?: settingsLocalSource.getLanguage()
        // The source's OperationResult is returned as it is, with nothing caught or wrapped here.
        return contentDetailNetworkSource.loadNews(newsId, language, language)
    }
}
