package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Optional
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.SportID

/**
 * input SportRatingInput { sport: SportID language: Language! minRating: Int! }
 */
data class SportRatingInput(
    val sport: Optional<SportID?> = Optional.Absent,
    val language: Language,
    val minRating: Int,
)
