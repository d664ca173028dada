package com.valvorix.core.core_network.models.news

/**
 * Which news item to load in full.
 */
data class NewsItemRequest(
    val newsId: String,
)
