/*
 * Screen "person_statistics", reporting the wrapped statistics id as tag_id, unlike the match
 * screens.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class TagPersonStatisticsScreenAnalytics(param: PersonsStatisticsAnalyticsParam) : AnalyticsScreen(
    name = "person_statistics",
    params = mapOf("tag_id" to param.statistics.id)
)
