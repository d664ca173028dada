/*
 * Turns each subscription action into an analytics event sent through the injected
 * AnalyticsTracker, and does nothing besides tracking. Removing sends a rows-subscribe event,
 * renewing sends a tiles-subscribe event, and choosing a period sends a one-month or one-year
 * tiles event, each carrying the profile id.
 */
package com.valvorix.features.feature_subscriptions.domain

import com.valvorix.common.common_ui.presentation.ui_model.subscriptions.SubscriptionProductPeriodType
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.RowsSubscribeAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TilesOneMonthAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TilesOneYearAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TilesSubscribeAnalyticsEvent

internal class SubscriptionAnalyticsTracker(
    private val analytics: AnalyticsTracker,
) : SubscriptionActions {

    override fun removeSubscription(profileId: String) {
        analytics.track(RowsSubscribeAnalyticsEvent(profileId))
    }

    override fun setSubscriptionPeriod(profileId: String, type: SubscriptionProductPeriodType?) {
        // Only MONTH and YEAR are tracked; a null type or any other period type returns without
        // sending an event.
        when (type) {
            SubscriptionProductPeriodType.MONTH -> analytics.track(TilesOneMonthAnalyticsEvent(profileId))
            SubscriptionProductPeriodType.YEAR -> analytics.track(TilesOneYearAnalyticsEvent(profileId))
            else -> return
        }
    }

    override fun renewSubscription(profileId: String) {
        analytics.track(TilesSubscribeAnalyticsEvent(profileId))
    }
}
