/*
 * Analytics click event toward a team from the table category, labelled with the team id.
 */
package com.valvorix.features.matches.feature_match.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class TeamOpenedAnalyticsEvent(teamId: String) : AnalyticsEvent(
    action = "to_team",
    event = "click",
    category = "table",
    label = teamId
)
