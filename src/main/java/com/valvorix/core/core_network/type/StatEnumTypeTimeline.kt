/*
 * Timeline event kinds as schema strings: the seven listed kinds map one to one, and all others
 * map to UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class StatEnumTypeTimeline(val rawValue: String) {
    SCORE_CHANGE("SCORE_CHANGE"),
    YELLOW_CARD("YELLOW_CARD"),
    YELLOW_RED_CARD("YELLOW_RED_CARD"),
    RED_CARD("RED_CARD"),
    SUBSTITUTION("SUBSTITUTION"),
    INJURY("INJURY"),
    PENALTY_SHOOTOUT("PENALTY_SHOOTOUT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "statEnumTypeTimeline",
            listOf("SCORE_CHANGE", "YELLOW_CARD", "YELLOW_RED_CARD", "RED_CARD", "SUBSTITUTION", "INJURY", "PENALTY_SHOOTOUT")
        )

        /**
         * YELLOW_RED_CARD is a value of its own, not a mix of YELLOW_CARD and RED_CARD, and a
         * string like "YELLOW RED CARD" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): StatEnumTypeTimeline =
            StatEnumTypeTimeline.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
