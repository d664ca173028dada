/*
 * Scroll of the matches teaser; the label is "true" or "false", taken from visible.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class ScrollMatchesTeaserAnalyticsEvent(visible: Boolean) : AnalyticsEvent(
    action = "scroll",
    event = "view",
    category = "matches_teaser",
    label = visible.toString()
)
