package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.ContentItem

/**
 * Stands after a root's loaded replies when total replies are still to fetch.
 */
data class CommentsPlaceholder(
    val id: String,
    val total: Int,
) : ContentItem(id)
