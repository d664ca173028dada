/*
 * Screen "country_tournaments", reporting the parameter's country and sport ids as country_id and
 * sport_id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class CountryTournamentsScreenAnalytics(param: CountryTournamentsAnalyticsParam) : AnalyticsScreen(
    name = "country_tournaments",
    params = mapOf("country_id" to param.countryId, "sport_id" to param.sportId)
)
