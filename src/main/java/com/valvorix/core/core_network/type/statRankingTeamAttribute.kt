/*
 * Enum whose constants carry the exact strings the API uses for team ranking statistics, with
 * UNKNOWN__ as a fallback; StatRankingTeamAttributeTypeAdapter reads and writes it.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * The team statistics a season's team ranking can be asked for, one for each TeamStatAttribute.
 */
enum class statRankingTeamAttribute(val rawValue: String) {
    TOTAL_ATTEMPTS_CONCEDED("TOTAL_ATTEMPTS_CONCEDED"),
    TOTAL_CLEAN_SHEET("TOTAL_CLEAN_SHEET"),
    TOTAL_CROSS("TOTAL_CROSS"),
    TOTAL_FOULS("TOTAL_FOULS"),
    TOTAL_GOALS("TOTAL_GOALS"),
    TOTAL_GOALS_CONCEDED("TOTAL_GOALS_CONCEDED"),
    TOTAL_OFFSIDE("TOTAL_OFFSIDE"),
    TOTAL_PASS("TOTAL_PASS"),
    TOTAL_RED_CARD("TOTAL_RED_CARD"),
    TOTAL_TOUCHES_IN_OPPOSITION_BOX("TOTAL_TOUCHES_IN_OPPOSITION_BOX"),
    TOTAL_WAS_FOULED("TOTAL_WAS_FOULED"),
    TOTAL_YELLOW_CARD("TOTAL_YELLOW_CARD"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The EnumType lists the twelve schema values and leaves out UNKNOWN__, which is not a
         * schema value.
         */
        val type: EnumType = EnumType("statRankingTeamAttribute", listOf("TOTAL_ATTEMPTS_CONCEDED", "TOTAL_CLEAN_SHEET", "TOTAL_CROSS", "TOTAL_FOULS", "TOTAL_GOALS", "TOTAL_GOALS_CONCEDED", "TOTAL_OFFSIDE", "TOTAL_PASS", "TOTAL_RED_CARD", "TOTAL_TOUCHES_IN_OPPOSITION_BOX", "TOTAL_WAS_FOULED", "TOTAL_YELLOW_CARD"))

        /**
         * Linear, case-sensitive scan of entries by rawValue; "TOTAL_PASS" returns TOTAL_PASS, and
         * "UNKNOWN__" also matches its own constant.
         */
        fun fromRawValue(rawValue: String): statRankingTeamAttribute =
            statRankingTeamAttribute.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
