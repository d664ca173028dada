package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The id of the entity whose line-up page was shown.
 */
class LineUpAnalyticsParam(val id: String)
