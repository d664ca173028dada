/*
 * Analytics event for a display selection in the text broadcast category, labelled with the
 * caller's label.
 */
package com.valvorix.features.matches.feature_match.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class BroadcastButtonAnalyticsEvent(label: String) : AnalyticsEvent(
    action = "display",
    event = "select",
    category = "text_broadcast",
    label = label
)
