/*
 * Screen "custom_main", reporting the wrapped main id as tag_id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class TagCustomMainScreenAnalytics(param: CustomMainAnalyticsParam) : AnalyticsScreen(
    name = "custom_main",
    params = mapOf("tag_id" to param.main.id)
)
