/*
 * Turns a poll status string into NOT_STARTED, AVAILABLE or CLOSED, or into UNKNOWN__ when it
 * matches none.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class MatchPollStatus(val rawValue: String) {
    NOT_STARTED("NOT_STARTED"),
    AVAILABLE("AVAILABLE"),
    CLOSED("CLOSED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val type: EnumType = EnumType("MatchPollStatus", listOf("NOT_STARTED", "AVAILABLE", "CLOSED"))

        /**
         * Case-sensitive, so "closed" maps to UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): MatchPollStatus = MatchPollStatus.entries.find { it.rawValue.equals(rawValue) } ?: UNKNOWN__
    }
}
