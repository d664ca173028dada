package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Screen "match_center_all", sent with an empty parameter map.
 */
class MatchCenterAllScreenAnalytics : AnalyticsScreen(name = "match_center_all")
