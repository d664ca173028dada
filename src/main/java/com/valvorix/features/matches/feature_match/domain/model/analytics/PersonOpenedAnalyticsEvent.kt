/*
 * Analytics click event toward a player from the info preview category, labelled with the person
 * id.
 */
package com.valvorix.features.matches.feature_match.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class PersonOpenedAnalyticsEvent(personId: String) : AnalyticsEvent(
    action = "to_player",
    event = "click",
    category = "info_preview",
    label = personId
)
