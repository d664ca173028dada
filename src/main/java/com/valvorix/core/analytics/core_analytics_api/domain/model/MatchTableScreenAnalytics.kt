/*
 * Screen "match_table", reporting the table parameter's id as match_id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class MatchTableScreenAnalytics(mainParam: TableAnalyticsParam) : AnalyticsScreen(
    name = "match_table",
    params = mapOf("match_id" to mainParam.id)
)
