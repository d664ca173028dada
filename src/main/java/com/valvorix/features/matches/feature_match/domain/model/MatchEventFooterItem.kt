package com.valvorix.features.matches.feature_match.domain.model

import com.valvorix.common.common_models.domain.ContentItem

/**
 * Footer below the match events; the button shows only when there are more events than shown.
 */
data class MatchEventFooterItem(
    val showMoreButton: Boolean,
    val showFilters: Boolean,
    val isExpanded: Boolean = false,
) : ContentItem()
