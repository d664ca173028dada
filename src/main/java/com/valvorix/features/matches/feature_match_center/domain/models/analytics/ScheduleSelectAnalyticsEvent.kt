/*
 * Builds the schedule date analytics event from two fixed strings plus the label and date, passed
 * to the base class in that order with the label first.
 */
package com.valvorix.features.matches.feature_match_center.domain.models.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class ScheduleSelectAnalyticsEvent(
    date: String,
    label: String,
) : AnalyticsEvent(
    "schedule",
    "select",
    label,
    date,
)
