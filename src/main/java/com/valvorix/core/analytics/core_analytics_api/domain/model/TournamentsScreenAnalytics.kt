/*
 * Screen "tournaments", reporting the given sport id as sport_id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class TournamentsScreenAnalytics(sportId: String) : AnalyticsScreen(
    name = "tournaments",
    params = mapOf("sport_id" to sportId)
)
