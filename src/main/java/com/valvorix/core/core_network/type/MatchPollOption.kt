/*
 * Maps the three poll answers (home team, draw and away team) from their raw strings to constants.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class MatchPollOption(val rawValue: String) {
    HOME_TEAM("HOME_TEAM"),
    DRAW("DRAW"),
    AWAY_TEAM("AWAY_TEAM"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val type: EnumType = EnumType("MatchPollOption", listOf("HOME_TEAM", "DRAW", "AWAY_TEAM"))

        /**
         * Unmatched or differently cased input yields UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): MatchPollOption = MatchPollOption.entries.find { it.rawValue.equals(rawValue) } ?: UNKNOWN__
    }
}
