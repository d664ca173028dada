/*
 * Transfer windows WINTER and SUMMER for StatRequest.window, each held as its schema string.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class StatWindowTransfers(val rawValue: String) {
    WINTER("WINTER"),
    SUMMER("SUMMER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("statWindowTransfers", listOf("WINTER", "SUMMER"))

        /**
         * Any other string, for example "winter", returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): StatWindowTransfers = StatWindowTransfers.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
