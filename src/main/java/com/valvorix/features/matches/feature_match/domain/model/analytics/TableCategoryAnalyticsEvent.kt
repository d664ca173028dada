/*
 * Analytics selection event in the table category, where the chosen tableButton string becomes the
 * label.
 */
package com.valvorix.features.matches.feature_match.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class TableCategoryAnalyticsEvent(tableButton: String) : AnalyticsEvent(
    action = "display",
    event = "select",
    category = "table",
    label = tableButton
)
