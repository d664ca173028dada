/*
 * A match for the device calendar. All three times default to 0, and matchId returns id unchanged.
 */
package com.valvorix.common.common_models.domain.device_calendar

/**
 * A match to save to the device calendar; times are epoch milliseconds.
 */
data class CalendarMatch(
    val id: String,
    val date: Long = 0L,
    val startTime: Long = 0L,
    val endTime: Long = 0L,
) {
    fun matchId(): String = id
}
