package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A screen shown to the user, with the ids that tell which content it showed.
 */
open class AnalyticsScreen(
    val name: String,
    val params: Map<String, String> = emptyMap()
)
