/*
 * Unlabelled click from the match center to the tournaments.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class GoToTournamentsAnalyticsEvent : AnalyticsEvent(
    action = "to_tournaments",
    event = "click",
    category = "match_center"
)
