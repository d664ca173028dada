/*
 * Contract for operations on one subscription. Every method returns Unit, so results or failures
 * have to be reported outside these calls.
 */
package com.valvorix.features.feature_subscriptions.domain

import com.valvorix.common.common_ui.presentation.ui_model.subscriptions.SubscriptionProductPeriodType

/**
 * Operations on one subscription, each addressed by its subscription id.
 */
interface SubscriptionActions {
    fun removeSubscription(subscriptionId: String)

    /**
     * The signature accepts a null period.
     */
    fun setSubscriptionPeriod(subscriptionId: String, period: SubscriptionProductPeriodType?)

    fun renewSubscription(subscriptionId: String)
}
