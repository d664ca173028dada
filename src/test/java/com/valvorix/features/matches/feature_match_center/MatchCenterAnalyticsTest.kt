/*
 * Checks that MatchCenterAnalyticsImpl turns a picked date into one tracked event. The tracker
 * records only what reaches trackEvent, and the calendar flag must choose between the calendar and
 * button labels while the date passes through unchanged.
 */
package com.valvorix.features.matches.feature_match_center

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.MatchCenterAnalyticsImpl
import org.junit.Assert.assertEquals
import org.junit.Test

/** A picked date is logged as a schedule selection labelled by where it was picked. */
class MatchCenterAnalyticsTest {

    /**
     * Every event passed to trackEvent, in order.
     */
    private val events = mutableListOf<AnalyticsEvent>()
    /**
     * Only trackEvent records anything, so an event sent through any other tracker method would
     * leave the list short and fail the assertion.
     */
    private val tracker = object : AnalyticsTracker {
        override fun trackEvent(event: AnalyticsEvent) { events += event }
        override fun track(event: AnalyticsEvent) = Unit
        override fun logEvent(event: AnalyticsEvent) = Unit
        override fun logEvent(event: String, parameter: String) = Unit
        override fun track(screen: AnalyticsScreen) = Unit
        override fun trackScreen(screen: AnalyticsScreen) = Unit
    }

    @Test
    fun dateFromCalendarAndFromButtonGetTheirOwnLabels() {
        // The analytics object is built around this tracker.
        val analytics = MatchCenterAnalyticsImpl(tracker)

        analytics.logEvent("2026-12-14", calendar = true)
        analytics.logEvent("2026-12-15", calendar = false)

        // The action and event are the same for both calls; only the category follows the flag,
        // and the label is the date string as given.
        assertEquals(
            listOf(
                listOf("schedule", "select", "calendar_date", "2026-12-14"),
                listOf("schedule", "select", "button_date", "2026-12-15"),
            ),
            events.map { listOf(it.action, it.event, it.category, it.label) }
        )
    }
}
