/*
 * Turns match center UI moments into calls on one shared tracker: picking a date and opening the
 * screen are sent as events, while closing the screen and clearing the filter are reported as
 * screen views.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToTournamentsAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchCenterAllScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchCenterLiveScreenAnalytics
import com.valvorix.features.matches.feature_match_center.domain.models.analytics.ScheduleSelectAnalyticsEvent

class MatchCenterAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : AllMatchesAnalyticsInteractor {
    override fun logEvent(
        date: String,
        calendar: Boolean,
    ) {
        // The label records how the date was picked: true means the calendar, false means a date
        // button.
        val label =
            if (calendar) {
                "calendar_date"
            } else {
                "button_date"
            }
        analytics.trackEvent(ScheduleSelectAnalyticsEvent(date, label))
    }

    override fun onScreenOpened() {
        analytics.trackEvent(GoToTournamentsAnalyticsEvent())
    }

    /**
     * This uses trackScreen rather than trackEvent, so closing is reported as a view of the
     * all-matches screen.
     */
    override fun onScreenClosed() {
        analytics.trackScreen(MatchCenterAllScreenAnalytics())
    }

    override fun onFilterCleared() {
        analytics.trackScreen(MatchCenterLiveScreenAnalytics())
    }
}
