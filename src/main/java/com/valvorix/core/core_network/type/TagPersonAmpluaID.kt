/*
 * Maps TagPersonAmpluaID strings to constants. Here UNKNOWN is a real schema value, distinct from
 * the UNKNOWN__ fallback.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class TagPersonAmpluaID(val rawValue: String) {
    GOALKEEPER("GOALKEEPER"),
    DEFENDER("DEFENDER"),
    MIDFIELDER("MIDFIELDER"),
    FORWARD("FORWARD"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TagPersonAmpluaID", listOf("GOALKEEPER", "DEFENDER", "MIDFIELDER", "FORWARD", "UNKNOWN"))

        /**
         * "UNKNOWN" returns UNKNOWN, while "UNKNOWN_" or any other unlisted string returns
         * UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): TagPersonAmpluaID = TagPersonAmpluaID.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
