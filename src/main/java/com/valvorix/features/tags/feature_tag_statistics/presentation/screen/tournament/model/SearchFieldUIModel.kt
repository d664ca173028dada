/*
 * Content item for the search box; title carries the current search text, and the fixed id keeps
 * it one item across renders.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model

import com.valvorix.common.common_models.domain.ContentItem

internal data class SearchFieldUIModel(val title: String) : ContentItem(
    id = "tournament_stats_search_field_item_id"
)
