package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The report dialog opened for a piece of content; the label is its id, the category its type.
 */
class ShowReportDialogEvent(contentId: String, contentType: String) : AnalyticsEvent(
    action = "report",
    event = "view",
    category = contentType,
    label = contentId
)
