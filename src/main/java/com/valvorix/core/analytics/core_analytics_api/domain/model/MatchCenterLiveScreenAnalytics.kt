package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Screen "match_center_live", sent with an empty parameter map.
 */
class MatchCenterLiveScreenAnalytics : AnalyticsScreen(name = "match_center_live")
