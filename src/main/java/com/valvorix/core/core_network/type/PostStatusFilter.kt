/*
 * Filter values PUBLISHED and UNPUBLISHED, each held as its exact schema string.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Status a user's posts are filtered by.
 */
enum class PostStatusFilter(val rawValue: String) {
    PUBLISHED("PUBLISHED"),
    UNPUBLISHED("UNPUBLISHED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PostStatusFilter", listOf("PUBLISHED", "UNPUBLISHED"))

        /**
         * Unlisted strings such as "DRAFT" give UNKNOWN__ rather than throwing as the enum's
         * valueOf does.
         */
        fun safeValueOf(rawValue: String): PostStatusFilter = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
