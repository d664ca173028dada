/*
 * Direction filter for StatRequest.inOut, with ALL, IN and OUT held as schema strings.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class StatInOut(val rawValue: String) {
    ALL("ALL"),
    IN("IN"),
    OUT("OUT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("statInOut", listOf("ALL", "IN", "OUT"))

        /**
         * Unlisted values give UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): StatInOut = StatInOut.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
