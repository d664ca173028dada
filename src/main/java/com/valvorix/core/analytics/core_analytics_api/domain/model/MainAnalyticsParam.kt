package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The id of the entity whose main page was shown.
 */
class MainAnalyticsParam(val id: String)
