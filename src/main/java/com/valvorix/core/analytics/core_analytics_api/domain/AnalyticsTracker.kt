/*
 * Declares the tracking entry points: three names take an AnalyticsEvent and two take an
 * AnalyticsScreen, and AnalyticsTrackerImpl routes each group to a single path. logEvent with two
 * strings sends a bare name with one parameter.
 */
package com.valvorix.core.analytics.core_analytics_api.domain

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen

/**
 * Sends the user's actions and the screens shown to analytics.
 */
interface AnalyticsTracker {

    fun trackEvent(event: AnalyticsEvent)

    fun track(event: AnalyticsEvent)

    fun logEvent(event: AnalyticsEvent)

    fun logEvent(event: String, parameter: String)

    fun track(screen: AnalyticsScreen)

    fun trackScreen(params: AnalyticsScreen)
}
