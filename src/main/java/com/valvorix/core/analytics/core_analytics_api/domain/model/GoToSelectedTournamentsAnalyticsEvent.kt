/*
 * Tournaments click in the tournaments category, labelled with the given string.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class GoToSelectedTournamentsAnalyticsEvent(param: String) : AnalyticsEvent(
    action = "to_tournaments",
    event = "click",
    category = "tournaments",
    label = param
)
