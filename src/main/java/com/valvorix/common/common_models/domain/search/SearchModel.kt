/*
 * Holds one search hit: tag identifiers and category, display logo, name, sport and team name,
 * plus a recommendations tag type that may be null.
 */
package com.valvorix.common.common_models.domain.search

import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType
import com.valvorix.common.common_models.domain.tags.TagCategory

data class SearchModel(
    val tagId: String,
    val tagObjectId: String,
    val tagCategory: TagCategory,
    val logo: String,
    val name: String,
    val sport: String,
    val teamName: String,
    val recommendationsTagsType: RecommendationsTagsType?,
)
