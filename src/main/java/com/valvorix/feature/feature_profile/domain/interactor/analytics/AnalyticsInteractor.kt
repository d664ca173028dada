/*
 * Lists the analytics calls the profile settings screen makes, one per tracked action; the
 * subscription calls accept a null variant.
 */
package com.valvorix.feature.feature_profile.domain.interactor.analytics

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType

interface AnalyticsInteractor {

    fun profileSettingsScreenShown()

    fun onNewsNotificationsChanged(enabled: Boolean)

    fun onSubscriptionBannerClick(variant: SubscriptionSettingsVariantType?)

    fun onSubscriptionMenuClick(variant: SubscriptionSettingsVariantType?)

    fun rateApp()

    fun feedbackClick()
}
