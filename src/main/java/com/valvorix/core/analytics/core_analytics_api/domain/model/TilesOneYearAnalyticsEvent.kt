/*
 * A one-year plan picked on the tiles paywall, labelled with the profile id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class TilesOneYearAnalyticsEvent(profileId: String) : AnalyticsEvent(
    action = "one_year",
    event = "select",
    category = "paywall_tiles",
    label = profileId
)
