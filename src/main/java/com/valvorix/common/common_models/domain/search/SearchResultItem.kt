package com.valvorix.common.common_models.domain.search

import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType
import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * A tag found by search or recommended: its category, names and the section it was recommended in.
 */
data class SearchResultItem(
    val id: String,
    val type: TagCategory,
    val tagId: String,
    val name: String,
    val sportName: String,
    val localizedName: String,
    val tagTypeName: String,
    val tagType: RecommendationsTagsType? = null,
)
