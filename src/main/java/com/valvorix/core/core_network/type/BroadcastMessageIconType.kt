/*
 * Icon kinds for broadcast messages: each constant keeps its wire string, and unlisted strings
 * fall back to UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class BroadcastMessageIconType(val rawValue: String) {
    ATTENTION("ATTENTION"),
    GOAL("GOAL"),
    YELLOW_CARD("YELLOW_CARD"),
    RED_CARD("RED_CARD"),
    YELLOW_RED_CARD("YELLOW_RED_CARD"),
    SUBSTITUTION("SUBSTITUTION"),
    EMPTY("EMPTY"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists only the seven schema values, because UNKNOWN__ is a client-side fallback and is
         * left out.
         */
        val type: EnumType = EnumType("BroadcastMessageIconType", listOf("ATTENTION", "GOAL", "YELLOW_CARD", "RED_CARD", "YELLOW_RED_CARD", "SUBSTITUTION", "EMPTY"))

        fun fromRawValue(rawValue: String): BroadcastMessageIconType = BroadcastMessageIconType.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
