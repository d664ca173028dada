/*
 * Maps team statistic names from raw strings to enum constants, with UNKNOWN__ as the catch-all;
 * these names are written in upper camel case rather than upper snake case.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue repeats its constant's mixed-case spelling, such as OntargetScoringAtt with a
 * lowercase t, and lookup compares against rawValue only.
 */
enum class MatchTeamStatType(val rawValue: String) {
    Matches("Matches"),
    Wins("Wins"),
    Draws("Draws"),
    Losses("Losses"),
    Goals("Goals"),
    GoalsConceded("GoalsConceded"),
    CleanSheet("CleanSheet"),
    BothScored("BothScored"),
    TotalMoreTwoAndAHalf("TotalMoreTwoAndAHalf"),
    TotalLessTwoAndAHalf("TotalLessTwoAndAHalf"),
    TotalScoringAtt("TotalScoringAtt"),
    OntargetScoringAtt("OntargetScoringAtt"),
    PossessionPercentage("PossessionPercentage"),
    CornerTaken("CornerTaken"),
    FkFoulLost("FkFoulLost"),
    TotalOffside("TotalOffside"),
    TotalYellowCard("TotalYellowCard"),
    TotalRedCard("TotalRedCard"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists the eighteen statistic names in declaration order and omits UNKNOWN__.
         */
        private val type: EnumType = EnumType(
            "MatchTeamStatType",
            listOf(
                "Matches", "Wins", "Draws", "Losses", "Goals", "GoalsConceded", "CleanSheet", "BothScored", "TotalMoreTwoAndAHalf",
                "TotalLessTwoAndAHalf", "TotalScoringAtt", "OntargetScoringAtt", "PossessionPercentage", "CornerTaken", "FkFoulLost",
                "TotalOffside", "TotalYellowCard", "TotalRedCard"
            )
        )

        /**
         * Comparison is exact: "Wins" returns Wins, but "wins" or "WINS" returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): MatchTeamStatType = MatchTeamStatType.entries.find {
            it.rawValue.equals(rawValue)
        } ?: UNKNOWN__
    }
}
