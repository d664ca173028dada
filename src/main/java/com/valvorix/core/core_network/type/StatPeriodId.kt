/*
 * Period ids declared from PRE_MATCH through PENALTY_SHOOTOUT to FULL_TIME, each held as its exact
 * schema string.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class StatPeriodId(val rawValue: String) {
    PRE_MATCH("PRE_MATCH"),
    FIRST_HALF("FIRST_HALF"),
    HALF_TIME("HALF_TIME"),
    SECOND_HALF("SECOND_HALF"),
    END_OF_SECOND_HALF_BEFORE_EXTRA_TIME("END_OF_SECOND_HALF_BEFORE_EXTRA_TIME"),
    EXTRA_TIME_FIRST_HALF("EXTRA_TIME_FIRST_HALF"),
    EXTRA_TIME_HALF_TIME("EXTRA_TIME_HALF_TIME"),
    EXTRA_TIME_SECOND_HALF("EXTRA_TIME_SECOND_HALF"),
    END_OF_EXTRA_TIME_BEFORE_PENALTIES("END_OF_EXTRA_TIME_BEFORE_PENALTIES"),
    PENALTY_SHOOTOUT("PENALTY_SHOOTOUT"),
    FULL_TIME("FULL_TIME"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Eleven schema values under the name "statPeriodId"; UNKNOWN__ is not one of them.
         */
        val type: EnumType = EnumType("statPeriodId", listOf("PRE_MATCH", "FIRST_HALF", "HALF_TIME", "SECOND_HALF", "END_OF_SECOND_HALF_BEFORE_EXTRA_TIME", "EXTRA_TIME_FIRST_HALF", "EXTRA_TIME_HALF_TIME", "EXTRA_TIME_SECOND_HALF", "END_OF_EXTRA_TIME_BEFORE_PENALTIES", "PENALTY_SHOOTOUT", "FULL_TIME"))

        /**
         * Lookup walks the twelve entries in order, so an unlisted string such as "EXTRA_TIME"
         * takes a full pass before returning UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): StatPeriodId = StatPeriodId.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
