/*
 * Lists the kinds of match statistics, each flagged by whether its value is a percentage.
 */
package com.valvorix.common.common_models.domain.match

enum class StatisticsType(private val percentValue: Boolean) {
    /**
     * Only POSSESSION is marked as a percentage value.
     */
    POSSESSION(true),
    SHOTS(false),
    SHOTS_ON_TARGET(false),
    SHOTS_OFF_TARGET(false),
    FOULS(false),
    CORNER_KICKS(false),
    FOULS_KICKS(false),
    OFFSIDE(false),
    GOAL_KICKS(false),
    OWN_GOALS(false),
    PENALTIES_SCORED(false),
    MISSED_PENALTIES(false),
    THROWING_BALL(false),
}
