/*
 * Screen "match_statistics", taking a statistics parameter and reporting its id as match_id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class MatchStatisticsScreenAnalytics(mainParam: StatisticsAnalyticsParam) : AnalyticsScreen(
    name = "match_statistics",
    params = mapOf("match_id" to mainParam.id)
)
