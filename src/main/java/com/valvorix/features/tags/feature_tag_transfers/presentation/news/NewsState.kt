package com.valvorix.features.tags.feature_tag_transfers.presentation.news

/**
 * The transfer news list of a transfers screen: pages are counted from 1.
 */
data class NewsState(
    val page: Int = 1,
    val loading: Boolean = false,
    val error: Boolean = false,
    val hasMore: Boolean = false,
    val items: List<Any> = emptyList(),
)
