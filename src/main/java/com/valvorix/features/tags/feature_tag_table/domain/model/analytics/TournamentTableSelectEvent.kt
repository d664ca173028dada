/*
 * Analytics event for choosing a tournament table: three fixed strings, with the caller's value
 * passed as the last argument.
 */
package com.valvorix.features.tags.feature_tag_table.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class TournamentTableSelectEvent(value: String) : AnalyticsEvent(
    "display",
    "select",
    "tournament_table",
    value,
)
