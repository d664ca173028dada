/*
 * Unlabelled click from the ranking stats widget to the statistics.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class OpenStatsRankingStatsWidgetAnalyticsEvent : AnalyticsEvent(
    action = "to_statistics",
    event = "click",
    category = "ranking_stats_widget"
)
