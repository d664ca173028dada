package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The id of the entity whose calendar page was shown.
 */
class CalendarAnalyticsParam(val id: String)
