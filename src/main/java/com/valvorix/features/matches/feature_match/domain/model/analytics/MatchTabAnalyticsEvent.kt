/*
 * Analytics click event toward a match, where the label argument fills category and matchId fills
 * label.
 */
package com.valvorix.features.matches.feature_match.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class MatchTabAnalyticsEvent(
    matchId: String,
    label: String,
) : AnalyticsEvent(
    action = "to_match",
    event = "click",
    category = label,
    label = matchId
)
