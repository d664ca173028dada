/*
 * Click from a teaser to a match, labelled with the match id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class OpenMatchFromTeaserAnalyticsEvent(matchId: String) : AnalyticsEvent(
    action = "to_match",
    event = "click",
    category = "teaser",
    label = matchId
)
