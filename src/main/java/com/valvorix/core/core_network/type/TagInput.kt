package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.Optional

/**
 * input TagInput { id: ID! type: TagPageType! tab: TagTab }
 */
data class TagInput(
    val id: String,
    val type: TagPageType,
    val tab: Optional<TagTab?> = Optional.Absent,
)
