/*
 * Player positions as schema strings, matched exactly, with unlisted ones becoming UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class Position(val rawValue: String) {
    GOALKEEPER("GOALKEEPER"),
    DEFENDER("DEFENDER"),
    MIDFIELDER("MIDFIELDER"),
    FORWARD("FORWARD"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Registered under the schema name "statPosition", which differs from the class name.
         */
        val type: EnumType = EnumType("statPosition", listOf("GOALKEEPER", "DEFENDER", "MIDFIELDER", "FORWARD"))

        fun fromRawValue(rawValue: String): Position = Position.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
