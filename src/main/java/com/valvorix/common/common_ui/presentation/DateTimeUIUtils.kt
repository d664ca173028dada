/*
 * Turns epoch-millisecond timestamps into display texts and reads server date strings back into
 * timestamps. Formatting goes through format, which uses the default locale and time zone. Parsing
 * goes through parseUtc, which reads in UTC and rejects out-of-range fields. The formatDate
 * overloads first try the day names from relativeDay and fall back to a date pattern. The object
 * keeps no state; each call builds its own SimpleDateFormat and Calendar.
 */
package com.valvorix.common.common_ui.presentation

import android.content.Context
import com.valvorix.common.common_ui.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Date and time texts of the screens. Timestamps are epoch milliseconds; server dates are ISO-8601
 * in UTC.
 */
object DateTimeUIUtils {

    private const val ISO_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    private const val ISO_DATE = "yyyy-MM-dd"

    private fun format(pattern: String, time: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /**
     * Strict parsing means a date such as 2024-02-30 gives null instead of rolling over into
     * March. A ParseException also becomes null, so callers only ever see a value or null.
     */
    private fun parseUtc(date: String, pattern: String): Long? {
        val format = SimpleDateFormat(pattern, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
            isLenient = false
        }
        return try {
            format.parse(date)?.time
        } catch (e: ParseException) {
            null
        }
    }

    /** Days between the calendar day of [time] and today: 0 today, 1 tomorrow, -1 yesterday. */
    private fun daysFromToday(time: Long): Long {
        fun dayStart(millis: Long) = Calendar.getInstance().apply {
            timeInMillis = millis
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        // Both ends are cut to local midnight, and the gap divided by 24 hours is rounded. A day
        // made 23 or 25 hours long by a clock change therefore still counts as one: a 23-hour gap
        // gives 0.958, which rounds to 1.
        return Math.round((dayStart(time) - dayStart(System.currentTimeMillis())) / TimeUnit.DAYS.toMillis(1).toDouble())
    }

    private fun relativeDay(getString: (Int) -> String, time: Long): String? = when (daysFromToday(time)) {
        0L -> getString(R.string.date_today)
        -1L -> getString(R.string.date_yesterday)
        1L -> getString(R.string.date_tomorrow)
        else -> null
    }

    private fun isThisYear(time: Long): Boolean =
        Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.YEAR) ==
            Calendar.getInstance().get(Calendar.YEAR)

    fun Long.isInCurrentYear(): Boolean = isThisYear(this)

    /** A server date as a [Date]; null when it can't be read. */
    fun String.toDate(): Date? = parseDateMillis(this)?.let(::Date)

    /** Both dates fall on the same calendar day; false when either is missing. */
    fun Date?.isSameDay(other: Date?): Boolean {
        if (this == null || other == null) return false
        val day = Calendar.getInstance().apply { time = this@isSameDay }
        val otherDay = Calendar.getInstance().apply { time = other }
        // Year and day-of-year together identify a calendar day; day-of-year alone would match the
        // same date in different years.
        return day.get(Calendar.YEAR) == otherDay.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == otherDay.get(Calendar.DAY_OF_YEAR)
    }

    /** Kick-off clock time, e.g. "18:45". */
    fun formatMatchTime(time: Long): String = format("HH:mm", time)

    fun getHours(time: Long): String = format("HH", time)

    fun getMinutes(time: Long): String = format("mm", time)

    /** "Today", "Yesterday", "Tomorrow", else the day and month, with the year when asked for. */
    fun formatDate(context: Context, date: Long, showYear: Boolean = true): String =
        relativeDay(context::getString, date)
            ?: format(if (showYear && !isThisYear(date)) "d MMMM yyyy" else "d MMMM", date)

    /**
     * Unlike the Context overload, this one always adds the year for a date outside the current
     * year and never for one inside it. The getString function lets callers resolve the day names
     * without a Context.
     */
    fun formatDate(getString: (Int) -> String, date: Long): String =
        relativeDay(getString, date) ?: format(if (isThisYear(date)) "d MMMM" else "d MMMM yyyy", date)

    /** The calendar date, e.g. "2024-05-01". */
    fun formatDate(date: Long): String = format(ISO_DATE, date)

    /** The day as in [formatDate] followed by the time, e.g. "Today, 18:45". */
    fun formatPostTime(context: Context, time: Long): String =
        context.getString(R.string.date_time_format, formatDate(context, time), formatMatchTime(time))

    /** The day of a match (today, tomorrow, or day and month). */
    fun formatTime(context: Context, time: Long): String = formatDate(context, time, showYear = false)

    fun formatMatchStartTime(context: Context, startTime: Long, isFull: Boolean): String =
        if (isFull) formatPostTime(context, startTime) else formatMatchTime(startTime)

    fun formatMatchDate(date: Long): String = format("dd.MM.yyyy", date)

    fun toIsoDefaultTimeMillis(date: String?): Long? = date?.let { parseUtc(it, ISO_DATE_TIME) }

    /**
     * The full date-time form is tried first, then the date-only form, which parses as UTC
     * midnight of that day. A null input, or a string that matches neither form, gives null.
     */
    fun parseDateMillis(date: String?): Long? =
        date?.let { parseUtc(it, ISO_DATE_TIME) ?: parseUtc(it, ISO_DATE) }

    fun isInFuture(time: Long): Boolean = time > System.currentTimeMillis()

    fun isNowInRange(start: Long?, end: Long?): Boolean {
        val now = System.currentTimeMillis()
        // Both ends are inclusive, so a now equal to start or end counts as in range. A missing
        // start or end means never in range.
        return start != null && end != null && now in start..end
    }

    fun daysToSeconds(days: Int): Long = TimeUnit.DAYS.toSeconds(days.toLong())

    fun daysFromNow(days: Int): Long = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days.toLong())

    fun getCurrentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    fun formatRequestDate(date: Long): String = format(ISO_DATE, date)

    /** The device's time zone id, which the match-centre request takes with its date. */
    fun requestTimeParam(): String = TimeZone.getDefault().id

    fun isDateValid(date: String): Boolean = parseUtc(date, ISO_DATE) != null

    /**
     * A valid date is parsed and formatted again, both in UTC so the day cannot shift. An
     * unparseable string is returned unchanged.
     */
    fun toDateString(date: String): String = parseUtc(date, ISO_DATE)?.let {
        SimpleDateFormat(ISO_DATE, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(it))
    } ?: date
}
