/*
 * Holds the fields of one tracked action; the tracker sends event as the record name.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * One user action: what was done (action, event), where (category) and on what (label).
 */
open class AnalyticsEvent(
    val action: String,
    val event: String,
    val category: String,
    val label: String? = null
) {
    /**
     * name fills both event and category, so ("share", "post", "x") gives action "post" and label
     * "x".
     */
    constructor(name: String, params: String, value: String) : this(
        action = params,
        event = name,
        category = name,
        label = value
    )
}
