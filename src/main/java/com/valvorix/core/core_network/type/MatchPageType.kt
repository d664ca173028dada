/*
 * Converts match page identifiers given as strings into enum constants, with UNKNOWN__ for any
 * string outside the nine listed values.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class MatchPageType(val rawValue: String) {
    MAIN("MAIN"),
    CHAT("CHAT"),
    TIMELINE("TIMELINE"),
    STAT("STAT"),
    LINEUPS("LINEUPS"),
    TABLE("TABLE"),
    FORECASTS("FORECASTS"),
    NEWS("NEWS"),
    VIDEO("VIDEO"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val type: EnumType = EnumType(
            "MatchPageType", listOf("MAIN", "CHAT", "TIMELINE", "STAT", "LINEUPS", "TABLE", "FORECASTS", "NEWS", "VIDEO")
        )

        /**
         * UNKNOWN__ is itself an entry, so the literal string "UNKNOWN__" also returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): MatchPageType = MatchPageType.entries.find { it.rawValue.equals(rawValue) } ?: UNKNOWN__
    }
}
