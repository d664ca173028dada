/*
 * Subscribe click on the rows paywall, labelled with the profile id.
 */
package com.valvorix.core.analytics.core_analytics_api.domain.model

class RowsSubscribeAnalyticsEvent(profileId: String) : AnalyticsEvent(
    action = "subscribe",
    event = "click",
    category = "paywall_rows",
    label = profileId
)
