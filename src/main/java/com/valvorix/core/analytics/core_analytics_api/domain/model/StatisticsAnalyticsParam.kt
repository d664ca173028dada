package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The id of the entity whose statistics page was shown.
 */
class StatisticsAnalyticsParam(val id: String)
