/*
 * Analytics click event toward a player from the squad category, labelled with the person id.
 */
package com.valvorix.features.matches.feature_match.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class PersonClickAnalyticsEvent(personId: String) : AnalyticsEvent(
    action = "to_player",
    event = "click",
    category = "squad",
    label = personId
)
