/*
 * Describes one selectable subscription offer for display by pairing product and offer ids with a
 * formatted price, trial text, an optional discount and a period that may be null.
 */
package com.valvorix.common.common_ui.presentation.ui_model.subscriptions

data class SubscriptionProductUIModel(
    val periodTitle: String,
    val price: String,
    val checked: Boolean,
    val productId: String,
    val offerToken: String,
    val savingModel: PriceDiscountUiModel?,
    val hasFreeTrial: Boolean,
    val freeTrialPeriodText: String,
    val subscriptionPeriod: SubscriptionProductPeriodType?,
)
