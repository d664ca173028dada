/*
 * Screen "national_team_tournaments", reporting the parameter's sport id under sport_id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class NationalTeamTournamentsScreenAnalytics(param: NationalTeamTournamentsAnalyticsParam) : AnalyticsScreen(
    name = "national_team_tournaments",
    params = mapOf("sport_id" to param.sportID)
)
