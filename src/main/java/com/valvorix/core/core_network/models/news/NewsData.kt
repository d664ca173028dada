package com.valvorix.core.core_network.models.news

import com.valvorix.common.common_models.domain.news.NewsFeed

/**
 * A page of news; hasMore tells whether another page can be requested.
 */
data class NewsData(
    val items: List<NewsFeed>,
    val hasMore: Boolean,
)
