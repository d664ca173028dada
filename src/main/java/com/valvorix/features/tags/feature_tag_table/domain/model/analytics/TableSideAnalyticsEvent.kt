package com.valvorix.features.tags.feature_tag_table.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

/**
 * Sent when the table side (home, away, total) is switched; value is the side.
 */
class TableSideAnalyticsEvent(value: String) : AnalyticsEvent(
    "display",
    "select",
    "table_side",
    value,
)
