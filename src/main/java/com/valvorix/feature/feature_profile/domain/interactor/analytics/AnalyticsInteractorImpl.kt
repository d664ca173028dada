/*
 * Turns each profile settings action into one AnalyticsEvent sent through AnalyticsTracker. All
 * events share the same event and category and differ only in action and label.
 */
package com.valvorix.feature.feature_profile.domain.interactor.analytics

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class AnalyticsInteractorImpl(
    private val analytics: AnalyticsTracker,
) : AnalyticsInteractor {

    override fun profileSettingsScreenShown() = track("screen_shown")

    /**
     * The label is the Boolean as text, "true" or "false", so the new switch position is recorded.
     */
    override fun onNewsNotificationsChanged(enabled: Boolean) = track("news_notifications", enabled.toString())

    /**
     * variant?.name yields a null label when no variant is passed; otherwise the label is the
     * variant's name.
     */
    override fun onSubscriptionBannerClick(variant: SubscriptionSettingsVariantType?) =
        track("subscription_banner_click", variant?.name)

    override fun onSubscriptionMenuClick(variant: SubscriptionSettingsVariantType?) =
        track("subscription_menu_click", variant?.name)

    override fun rateApp() = track("rate_app")

    override fun feedbackClick() = track("feedback_click")

    /**
     * label defaults to null, so the screen, rate and feedback events carry no label.
     */
    private fun track(action: String, label: String? = null) {
        analytics.trackEvent(AnalyticsEvent(action = action, event = EVENT, category = CATEGORY, label = label))
    }

    private companion object {
        const val EVENT = "profile"
        const val CATEGORY = "profile_settings"
    }
}
