/*
 * Row item for one tag. teamId doubles as the ContentItem id, so tags sharing a tagId share an id.
 * The private lastItem is exposed read-only through isLastItem.
 */
package com.example.feature_search.presentation.screen.state.model

import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType
import com.valvorix.common.common_models.domain.tags.TagCategory

data class TagSearchUIModel(
    val teamId: String,
    val logo: String,
    val name: String,
    val tagCategory: TagCategory,
    val sport: String,
    val tagObjectId: String,
    val teamName: String,
    val recommendationsTagsType: RecommendationsTagsType?,
    private val lastItem: Boolean
): ContentItem(
    id = teamId
) {
    val isLastItem: Boolean
        get() = lastItem
}
