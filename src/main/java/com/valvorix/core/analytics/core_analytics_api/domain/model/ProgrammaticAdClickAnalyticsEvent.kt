/*
 * Click on a programmatic ad; the event is "ads" and the label is the given code.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class ProgrammaticAdClickAnalyticsEvent(code: String) : AnalyticsEvent(
    action = "click",
    event = "ads",
    category = "programmatic",
    label = code
)
