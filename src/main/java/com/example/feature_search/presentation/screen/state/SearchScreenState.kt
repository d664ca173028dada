/*
 * Immutable search screen state; the reducer derives each new state with copy and keeps
 * recommendations so data can revert to them.
 */
package com.example.feature_search.presentation.screen.state

import com.valvorix.common.common_models.domain.ContentItem

data class SearchScreenState(
    val searchValue: String = "",
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val refreshEnabled: Boolean = true,
    val hasError: Boolean = false,
    val data: List<ContentItem> = emptyList(),
    val recommendations: List<ContentItem> = emptyList(),
    val unreadDiscussions: Boolean = false,
    val error: Throwable? = null
)
