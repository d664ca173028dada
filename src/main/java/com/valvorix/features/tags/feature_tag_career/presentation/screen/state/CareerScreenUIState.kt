package com.valvorix.features.tags.feature_tag_career.presentation.screen.state

import com.valvorix.common.common_models.domain.ContentItem

/**
 * Starts idle, with no error and nothing expanded, but with the first play-history item set to
 * expand.
 */
data class CareerScreenUIState(
    val expandFirstItemInPlayHistory: Boolean = true,
    val renderItems: List<ContentItem> = listOf(),
    val expandedItemIds: MutableSet<String> = HashSet(),
    val loading: Boolean = false,
    val error: Boolean = false,
)
