/*
 * Every field has a default, so CalendarEntry() is a blank entry; value and savedMatch() both
 * return matchId unchanged.
 */
package com.valvorix.common.common_models.domain.match_new.calendar

/**
 * An entry to write to the device calendar for a match.
 */
data class CalendarEntry(
    val matchId: String = "",
    val matchDate: Long = 0L,
    val startTime: Long = 0L,
    val endTime: Long = 0L,
) {
    val value: String get() = matchId

    fun savedMatch(): String = matchId
}
