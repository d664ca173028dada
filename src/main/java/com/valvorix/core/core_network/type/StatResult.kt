/*
 * Results WIN, DRAW and LOSE as schema strings, with UNKNOWN__ for any other value, such as
 * "LOSS".
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class StatResult(val rawValue: String) {
    WIN("WIN"),
    DRAW("DRAW"),
    LOSE("LOSE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("statResult", listOf("WIN", "DRAW", "LOSE"))

        fun fromRawValue(rawValue: String): StatResult = StatResult.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
