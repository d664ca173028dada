/*
 * The kinds of team statistic, each a total: goals scored and conceded, passes, crosses, fouls,
 * cards and more.
 */
package com.valvorix.common.common_models.domain.statistics

enum class TeamStatAttribute {
    TOTAL_ATTEMPTS_CONCEDED,
    TOTAL_CLEAN_SHEET,
    TOTAL_CROSS,
    TOTAL_FOULS,
    TOTAL_GOALS,
    TOTAL_GOALS_CONCEDED,
    TOTAL_OFFSIDE,
    TOTAL_PASS,
    TOTAL_RED_CARD,
    TOTAL_TOUCHES_IN_OPPOSITION_BOX,
    TOTAL_WAS_FOULED,
    TOTAL_YELLOW_CARD
}
