/*
 * Click from the ranking stats widget to a player, labelled with the player id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class OpenPlayerRankingStatsWidgetAnalyticsEvent(playerId: String) : AnalyticsEvent(
    action = "to_player",
    event = "click",
    category = "ranking_stats_widget",
    label = playerId
)
