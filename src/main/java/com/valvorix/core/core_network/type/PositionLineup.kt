/*
 * Lineup positions: seven schema values plus the UNKNOWN__ fallback for strings the enum does not
 * list.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class PositionLineup(val rawValue: String) {
    ATTACKING_MIDFIELDER("ATTACKING_MIDFIELDER"),
    DEFENDER("DEFENDER"),
    DEFENSIVE_MIDFIELDER("DEFENSIVE_MIDFIELDER"),
    WINGER("WINGER"),
    STRIKER("STRIKER"),
    MIDFIELDER("MIDFIELDER"),
    GOALKEEPER("GOALKEEPER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PositionLineup", listOf("ATTACKING_MIDFIELDER", "DEFENDER", "DEFENSIVE_MIDFIELDER", "WINGER", "STRIKER", "MIDFIELDER", "GOALKEEPER"))

        /**
         * Raw values are unique, so the first match is the only one. "STRIKER " with a trailing
         * space gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): PositionLineup = PositionLineup.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
