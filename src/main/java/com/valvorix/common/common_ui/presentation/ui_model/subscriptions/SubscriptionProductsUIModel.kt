/*
 * Groups the subscription offers shown together with a shared free-trial flag and text.
 */
package com.valvorix.common.common_ui.presentation.ui_model.subscriptions

data class SubscriptionProductsUIModel(
    val products: List<SubscriptionProductUIModel>,
    val hasFreeTrial: Boolean,
    val freeTrialText: String,
)
