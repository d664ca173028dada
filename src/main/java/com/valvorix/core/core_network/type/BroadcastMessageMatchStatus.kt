/*
 * Match phases named in broadcast messages, read from and written as their raw strings.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class BroadcastMessageMatchStatus(val rawValue: String) {
    BEFORE_MATCH("BEFORE_MATCH"),
    FIRST_TIME("FIRST_TIME"),
    BREAK("BREAK"),
    SECOND_TIME("SECOND_TIME"),
    MATCH_FINISHED("MATCH_FINISHED"),
    OVERTIME("OVERTIME"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("BroadcastMessageMatchStatus", listOf("BEFORE_MATCH", "FIRST_TIME", "BREAK", "SECOND_TIME", "MATCH_FINISHED", "OVERTIME"))

        /**
         * Searches the entries one by one, so any string outside the six listed phases yields
         * UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): BroadcastMessageMatchStatus = BroadcastMessageMatchStatus.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
