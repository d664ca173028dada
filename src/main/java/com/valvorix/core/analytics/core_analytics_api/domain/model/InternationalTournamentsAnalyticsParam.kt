/*
 * Carries the sport id for the international tournaments screen.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class InternationalTournamentsAnalyticsParam(val sportID: String)
