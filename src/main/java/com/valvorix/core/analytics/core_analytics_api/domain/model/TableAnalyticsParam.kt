package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The id of the entity whose table page was shown.
 */
class TableAnalyticsParam(val id: String)
