/*
 * Reaction values LIKE and DISLIKE as schema strings, with UNKNOWN__ as the fallback.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * The reaction a vote gives.
 */
enum class ReactionTypeInput(val rawValue: String) {
    LIKE("LIKE"),
    DISLIKE("DISLIKE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ReactionTypeInput", listOf("LIKE", "DISLIKE"))

        /**
         * The match is exact, so "like" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ReactionTypeInput = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
