/*
 * Screen "match", reporting the main parameter's id as match_id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class MatchScreenAnalytics(mainParam: MainAnalyticsParam) : AnalyticsScreen(
    name = "match",
    params = mapOf("match_id" to mainParam.id)
)
