/*
 * Tag page tabs used as TagInput.tab, with seven listed values and UNKNOWN__ as the fallback.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class TagTab(val rawValue: String) {
    NEWS("NEWS"),
    BLOG("BLOG"),
    TEAM("TEAM"),
    TABLE("TABLE"),
    CALENDAR("CALENDAR"),
    TRANSFER("TRANSFER"),
    STAT("STAT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TagTab", listOf("NEWS", "BLOG", "TEAM", "TABLE", "CALENDAR", "TRANSFER", "STAT"))

        /**
         * Names match only in the singular: "NEWS" matches, but "TRANSFERS" returns UNKNOWN__
         * here.
         */
        fun fromRawValue(rawValue: String): TagTab = TagTab.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
