/*
 * Turns events and screens into a name plus string parameters, then counts and sends them. Every
 * public method ends in record, which adds a sent_count parameter before handing the record to the
 * sender.
 */
package com.valvorix.core.analytics.core_analytics_impl.data

import com.valvorix.common.common_utils.coroutines.CoroutineScopeProvider
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import kotlinx.coroutines.launch

/**
 * Records go out in the app scope, so tracking never holds up the caller.
 */
class AnalyticsTrackerImpl(
    private val scopeProvider: CoroutineScopeProvider,
    private val sender: AnalyticsSender,
    private val store: AnalyticsStore
) : AnalyticsTracker {

    private fun record(name: String, params: Map<String, String>) {
        scopeProvider.getScope().launch {
            // Counting comes first, so the attached sent_count already includes this send; the
            // first record of a name carries "1".
            val count = store.countSent(name)
            sender.send(name, params + (SENT_COUNT to count.toString()))
        }
    }

    override fun trackEvent(event: AnalyticsEvent) {
        // The event field becomes the name: GoToBlogAnalyticsEvent("7") gives name "click" with
        // action to_blog, category feed and label 7. A null label adds no key.
        val params = mapOf("action" to event.action, "category" to event.category) +
            (event.label?.let { mapOf("label" to it) } ?: emptyMap())
        record(event.event, params)
    }

    override fun track(event: AnalyticsEvent) = trackEvent(event)

    override fun logEvent(event: AnalyticsEvent) = trackEvent(event)

    override fun logEvent(event: String, parameter: String) = record(event, mapOf("parameter" to parameter))

    /**
     * The prefix keeps screen counters apart from event counters that share a base name.
     */
    override fun trackScreen(params: AnalyticsScreen) = record(SCREEN_PREFIX + params.name, params.params)

    override fun track(screen: AnalyticsScreen) = trackScreen(screen)

    private companion object {
        const val SCREEN_PREFIX = "screen_"
        const val SENT_COUNT = "sent_count"
    }
}
