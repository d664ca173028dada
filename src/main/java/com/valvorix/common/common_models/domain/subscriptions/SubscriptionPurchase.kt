/*
 * userId reads back purchaseToken unchanged; no separate user id is stored here.
 */
package com.valvorix.common.common_models.domain.subscriptions

/**
 * The outcome of a subscription purchase and the token of the purchase made.
 */
data class SubscriptionPurchase(
    val status: SubscriptionPurchaseStatus,
    val purchaseToken: String,
) {
    val userId: String get() = purchaseToken
}
