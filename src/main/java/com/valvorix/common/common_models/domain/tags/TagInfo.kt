package com.valvorix.common.common_models.domain.tags

/**
 * The tag a posts feed is filtered by, with its latest match stats.
 */
data class TagInfo(
    val id: String,
    val name: String,
    val code: String,
    val category: TagCategory,
    val matchStats: Any? = null,
)
