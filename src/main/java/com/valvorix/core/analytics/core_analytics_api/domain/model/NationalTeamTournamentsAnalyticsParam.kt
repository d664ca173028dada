/*
 * Carries the sport id for the national team tournaments screen.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class NationalTeamTournamentsAnalyticsParam(val sportID: String)
