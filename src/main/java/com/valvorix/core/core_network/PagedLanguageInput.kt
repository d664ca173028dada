package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Optional
import com.valvorix.core.core_network.type.Language

/**
 * input PagedLanguageInput { pageNumber: Int! pageSize: Int! language: Language }
 */
data class PagedLanguageInput(
    val pageNumber: Int,
    val pageSize: Int,
    val language: Optional<Language?> = Optional.Absent,
)
