/*
 * Lists key the button by its category name, so buttons of one category share a key, and id
 * returns that name too.
 */
package com.valvorix.common.common_models.domain.tags

import com.valvorix.common.common_models.domain.ContentItem

/**
 * A filter button of a tag page; category tells which filter it applies.
 */
data class TagButtonModel(
    val category: ButtonCategory,
    val selected: Boolean,
    val title: String = "",
) : ContentItem(category.name) {
    val id: String get() = category.name
}
