/*
 * A season picked from a dropdown, labelled with the season id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class SelectSeasonsFromDropdownEvent(seasonId: String) : AnalyticsEvent(
    action = "dropdown",
    event = "select",
    category = "seasons",
    label = seasonId
)
