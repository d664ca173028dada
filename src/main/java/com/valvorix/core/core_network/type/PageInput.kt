package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.Optional

/**
 * input PageInput { tag: TagInput }
 */
data class PageInput(
    val tag: Optional<TagInput?> = Optional.Absent,
)
