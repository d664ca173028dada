/*
 * A one-month plan picked on the tiles paywall, labelled with the profile id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class TilesOneMonthAnalyticsEvent(profileId: String) : AnalyticsEvent(
    action = "one_month",
    event = "select",
    category = "paywall_tiles",
    label = profileId
)
