/*
 * Analytics display selection event in the squad category, labelled with the id of the chosen
 * team.
 */
package com.valvorix.features.matches.feature_match.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class TeamSideAnalyticsEvent(teamId: String) : AnalyticsEvent(
    action = "display",
    event = "select",
    category = "squad",
    label = teamId
)
