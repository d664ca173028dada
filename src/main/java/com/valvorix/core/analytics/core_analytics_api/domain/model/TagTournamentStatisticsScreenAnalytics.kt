/*
 * Screen "tournament_statistics", reporting the wrapped statistics id as tag_id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class TagTournamentStatisticsScreenAnalytics(param: TournamentStatisticsAnalyticsParam) : AnalyticsScreen(
    name = "tournament_statistics",
    params = mapOf("tag_id" to param.statistics.id)
)
