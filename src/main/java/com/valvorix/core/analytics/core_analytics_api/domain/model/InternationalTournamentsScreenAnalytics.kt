/*
 * Screen "international_tournaments", reporting the parameter's sport id under sport_id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class InternationalTournamentsScreenAnalytics(param: InternationalTournamentsAnalyticsParam) : AnalyticsScreen(
    name = "international_tournaments",
    params = mapOf("sport_id" to param.sportID)
)
