/*
 * tabs and statObjectId are optional, and they default to an empty list and an empty string.
 */
package com.valvorix.common.common_models.domain.tags

/**
 * A tag attached to a match, news or post: a team, tournament or person page.
 */
data class MatchTags(
    val id: String,
    val slug: String,
    val logo: String,
    val seoPagePath: String,
    val category: TagCategory,
    val title: String,
    val tabs: List<TagTabType> = emptyList(),
    val statObjectId: String = "",
) {
    /**
     * tagId, name, image, kind and type only rename id, title, logo and category; kind and type
     * are the same value.
     */
    val tagId: String get() = id
    val name: String get() = title
    val image: String get() = logo
    val kind: TagCategory get() = category
    val type: TagCategory get() = category
}
