/*
 * Position sides as schema strings, mapped exactly, with UNKNOWN__ for unlisted values.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class PositionSide(val rawValue: String) {
    CENTRE("CENTRE"),
    LEFT("LEFT"),
    RIGHT("RIGHT"),
    CENTRE_RIGHT("CENTRE_RIGHT"),
    LEFT_CENTRE("LEFT_CENTRE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PositionSide", listOf("CENTRE", "LEFT", "RIGHT", "CENTRE_RIGHT", "LEFT_CENTRE"))

        /**
         * Combined sides match only as written: "CENTRE_RIGHT" works, but "RIGHT_CENTRE" returns
         * UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): PositionSide = PositionSide.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
