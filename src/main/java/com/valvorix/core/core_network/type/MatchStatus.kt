/*
 * Match statuses mapped one to one to their schema strings, with UNKNOWN__ for anything not
 * listed.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class MatchStatus(val rawValue: String) {
    NOT_STARTED("NOT_STARTED"),
    LIVE("LIVE"),
    ENDED("ENDED"),
    CANCELLED("CANCELLED"),
    ABANDONED("ABANDONED"),
    POSTPONED("POSTPONED"),
    DELAYED("DELAYED"),
    CLOSED("CLOSED"),
    START_DELAYED("START_DELAYED"),
    UNDEFINED("UNDEFINED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema name given here is "matchStatus", with a lower-case first letter, not the
         * Kotlin class name, and UNKNOWN__ is not among its values.
         */
        val type: EnumType = EnumType("matchStatus", listOf("NOT_STARTED", "LIVE", "ENDED", "CANCELLED", "ABANDONED", "POSTPONED", "DELAYED", "CLOSED", "START_DELAYED", "UNDEFINED"))

        fun fromRawValue(rawValue: String): MatchStatus = MatchStatus.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
