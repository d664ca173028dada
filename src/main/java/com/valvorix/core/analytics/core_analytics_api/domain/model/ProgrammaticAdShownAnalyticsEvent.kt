/*
 * A programmatic ad was shown; the event is "ads" and the label is the given code.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class ProgrammaticAdShownAnalyticsEvent(code: String) : AnalyticsEvent(
    action = "shown",
    event = "ads",
    category = "programmatic",
    label = code
)
