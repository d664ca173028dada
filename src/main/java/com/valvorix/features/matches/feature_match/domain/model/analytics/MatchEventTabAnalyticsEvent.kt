/*
 * Analytics "show_more" view event whose only argument becomes the category, and which passes no
 * label.
 */
package com.valvorix.features.matches.feature_match.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class MatchEventTabAnalyticsEvent(label: String) : AnalyticsEvent(
    action = "show_more",
    event = "view",
    category = label
)
