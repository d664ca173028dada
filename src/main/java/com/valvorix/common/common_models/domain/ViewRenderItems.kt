package com.valvorix.common.common_models.domain

/**
 * The items a list screen renders.
 */
data class ViewRenderItems(
    val items: List<ContentItem>,
)
