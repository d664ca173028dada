/*
 * Checks DateTimeUIUtils and TableResourceMapper under Robolectric, which supplies the Context
 * whose strings name the days. setUp pins the default locale to UK and the zone to UTC before each
 * test, so month names, 24-hour times and millisecond values come out fixed. daysFromNow builds
 * instants relative to the current day, which the formatters name as today, yesterday or tomorrow.
 */
package com.valvorix.common.common_ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.table.TableResourceMapper
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiMappersTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        // Both defaults are global to the JVM, so they are set before every test instead of once.
        Locale.setDefault(Locale.UK)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    /**
     * Moves the current instant by whole days and sets the clock to hour:30, leaving seconds and
     * milliseconds as they are. With the default hour, a post from today reads 12:30.
     */
    private fun daysFromNow(days: Int, hour: Int = 12): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, days)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 30)
    }.timeInMillis

    @Test
    fun datesNearTodayAreNamedAndOthersSpelledOut() {
        assertEquals("Today", DateTimeUIUtils.formatDate(context, daysFromNow(0)))
        assertEquals("Yesterday", DateTimeUIUtils.formatDate(context, daysFromNow(-1)))
        assertEquals("Tomorrow", DateTimeUIUtils.formatTime(context, daysFromNow(1)))
        // Calendar months start at zero, so MARCH with day 7 and 18:45 gives the date and time
        // asserted below in UTC.
        val longAgo = Calendar.getInstance().apply { set(2021, Calendar.MARCH, 7, 18, 45) }.timeInMillis
        assertEquals("7 March 2021", DateTimeUIUtils.formatDate(context, longAgo))
        assertEquals("7 March", DateTimeUIUtils.formatDate(context, longAgo, showYear = false))
        assertEquals("Today, 12:30", DateTimeUIUtils.formatPostTime(context, daysFromNow(0)))
        assertEquals("18:45", DateTimeUIUtils.formatMatchStartTime(context, longAgo, isFull = false))
        assertEquals("07.03.2021", DateTimeUIUtils.formatMatchDate(longAgo))
    }

    @Test
    fun serverDatesParseAsUtcAndBadOnesGiveNothing() {
        // 1_700_000_000_000 ms after the epoch is 2023-11-14T22:13:20Z, the instant the ISO string
        // names. A dotted date or null gives null instead of an exception.
        assertEquals(1_700_000_000_000L, DateTimeUIUtils.toIsoDefaultTimeMillis("2023-11-14T22:13:20Z"))
        assertNull(DateTimeUIUtils.toIsoDefaultTimeMillis("14.11.2023"))
        assertNull(DateTimeUIUtils.toIsoDefaultTimeMillis(null))
        // Gives midnight UTC of that day: 1_700_000_000_000 minus 22 h 13 min 20 s, which is
        // 80_000_000 ms, equals 1_699_920_000_000.
        assertEquals(1_699_920_000_000L, DateTimeUIUtils.parseDateMillis("2023-11-14"))
        // 2024 is a leap year and 2023 is not, so only the first 29 February is a real date.
        assertTrue(DateTimeUIUtils.isDateValid("2024-02-29"))
        assertFalse(DateTimeUIUtils.isDateValid("2023-02-29"))
        assertFalse(DateTimeUIUtils.isDateValid("live"))
        // Now lies between yesterday and tomorrow, but before a window that opens tomorrow. A null
        // start also gives false.
        assertTrue(DateTimeUIUtils.isNowInRange(daysFromNow(-1), daysFromNow(1)))
        assertFalse(DateTimeUIUtils.isNowInRange(daysFromNow(1), daysFromNow(2)))
        assertFalse(DateTimeUIUtils.isNowInRange(null, daysFromNow(2)))
    }

    @Test
    fun tableZonesShareColoursByQualificationLevel() {
        val championsColour = TableResourceMapper.getLegendColor(TournamentLegend.CHAMPIONS_LEAGUE)
        assertEquals(championsColour, TableResourceMapper.getLegendColor(TournamentLegend.PROMOTION))
        assertEquals(ResourcesR.color.D, TableResourceMapper.getLegendColor(TournamentLegend.RELEGATION_PLAY_OFF))
        assertNotEquals(
            TableResourceMapper.getLegendColor(TournamentLegend.RELEGATION_PLAY_OFF),
            TableResourceMapper.getLegendColor(TournamentLegend.RELEGATION),
        )
        assertEquals(
            TableResourceMapper.getLegendName(TournamentLegend.RELEGATION_ROUND),
            TableResourceMapper.getLegendName(TournamentLegend.RELEGATION),
        )
        assertEquals(ResourcesR.drawable.B0, TableResourceMapper.getRankChangeIcon(TableRankChange.UP))
        assertEquals(ResourcesR.drawable.z0, TableResourceMapper.getRankChangeIcon(TableRankChange.DOWN))
    }
}
