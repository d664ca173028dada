package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.news.NewsFeed

interface NewsFeedNetworkSource {
    suspend fun loadNews(page: Int, pageSize: Int, languageCode: String): List<NewsFeed>
}
