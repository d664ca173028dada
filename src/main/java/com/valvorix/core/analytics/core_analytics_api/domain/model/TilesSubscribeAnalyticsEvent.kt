/*
 * Subscribe click on the tiles paywall, labelled with the profile id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class TilesSubscribeAnalyticsEvent(profileId: String) : AnalyticsEvent(
    action = "subscribe",
    event = "click",
    category = "paywall_tiles",
    label = profileId
)
