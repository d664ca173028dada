package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Carries the country and sport ids of the country tournaments screen.
 */
class CountryTournamentsAnalyticsParam(val countryId: String, val sportId: String)
