/*
 * Penalty kick states, SCORED or NOT_TAKEN_YET, matched by exact schema string under the schema
 * name "statPenaltyShootoutStatus".
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class StatPenaltyShootoutStatus(val rawValue: String) {
    SCORED("SCORED"),
    NOT_TAKEN_YET("NOT_TAKEN_YET"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("statPenaltyShootoutStatus", listOf("SCORED", "NOT_TAKEN_YET"))

        /**
         * Any other string, such as "MISSED", returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): StatPenaltyShootoutStatus =
            StatPenaltyShootoutStatus.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
