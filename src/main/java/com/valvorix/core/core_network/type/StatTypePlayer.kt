/*
 * Player type values under the schema name "statTypePlayer": the same four values as Position, but
 * a separate type.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class StatTypePlayer(val rawValue: String) {
    GOALKEEPER("GOALKEEPER"),
    DEFENDER("DEFENDER"),
    MIDFIELDER("MIDFIELDER"),
    FORWARD("FORWARD"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("statTypePlayer", listOf("GOALKEEPER", "DEFENDER", "MIDFIELDER", "FORWARD"))

        /**
         * Unlisted strings return UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): StatTypePlayer = StatTypePlayer.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
