/*
 * Tag page kinds TOURNAMENT and CLUB, used as TagInput.type and matched by exact schema string.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class TagPageType(val rawValue: String) {
    TOURNAMENT("TOURNAMENT"),
    CLUB("CLUB"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TagPageType", listOf("TOURNAMENT", "CLUB"))

        /**
         * Unlisted strings, such as "TEAM", return UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): TagPageType = TagPageType.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
