/*
 * Unlabelled view event for the ranking stats widget, with action "display".
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class RankingStatsWidgetShownAnalyticsEvent : AnalyticsEvent(
    action = "display",
    event = "view",
    category = "ranking_stats_widget"
)
