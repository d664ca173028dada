/*
 * Enumerates the player statistics a ranking can be built on: mostly totals, plus a pass accuracy
 * percentage and minutes per goal.
 */
package com.valvorix.common.common_models.domain.statistics

enum class PlayerStatAttribute {
    ACCURATE_PASSES_PCT,
    GOALS_AND_ASSISTS,
    TOTAL_GOALS,
    TOTAL_ASSISTS,
    TOTAL_ATT_ASSIST,
    TOTAL_CLEAN_SHEET,
    TOTAL_MINS_PLAYED,
    TOTAL_ATT_PEN_GOAL,
    TOTAL_ATT_FREE_KICK_GOAL,
    TOTAL_GOALS_CONCEDED,
    TOTAL_GOOD_HIGH_CLAIM,
    TOTAL_PUNCHES,
    TOTAL_LONG_GOALS,
    TOTAL_WON_CONTEST,
    TOTAL_WAS_FOULED,
    TOTAL_FOULS,
    TOTAL_RED_CARD,
    TOTAL_YELLOW_CARD,
    TOTAL_ACCURATE_CROSS,
    TOTAL_ACCURATE_FWD_ZONE_PASS,
    TOTAL_CHALLENGE_LOST,
    TOTAL_DUELS_LOST,
    TOTAL_DUELS_WON,
    TOTAL_SUB_ON,
    TOTAL_SAVES,
    TOTAL_SCORING_ATT,
    TOTAL_AERIAL_WON,
    TOTAL_INTERCEPTION,
    TOTAL_WON_TACKLE,
    TOTAL_CLEARANCE,
    TOTAL_OFFSIDE,
    MINUTES_PLAYED_PER_GOAL;

    companion object {
        /**
         * MIN and GOALS refer to existing constants rather than adding new ones, so entries still
         * holds only the declared constants and MIN == TOTAL_MINS_PLAYED is true.
         */
        val MIN = TOTAL_MINS_PLAYED
        val GOALS = TOTAL_GOALS
    }
}
