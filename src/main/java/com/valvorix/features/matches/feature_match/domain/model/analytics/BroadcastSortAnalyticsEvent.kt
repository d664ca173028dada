/*
 * Analytics event for a dropdown selection in the text broadcast category; the label is the only
 * field that varies.
 */
package com.valvorix.features.matches.feature_match.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class BroadcastSortAnalyticsEvent(label: String) : AnalyticsEvent(
    action = "dropdown",
    event = "select",
    category = "text_broadcast",
    label = label
)
